package app.api;

import proto.Message2;

/** Message id 3025; the fields it carries are read past. */
public final class CancellationFee implements Message2 {
    @Override
    public int getId() {
        return 3025;
    }
}
