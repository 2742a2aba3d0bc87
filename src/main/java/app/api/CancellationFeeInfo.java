package app.api;

import proto.Message2;

/** Message id 3026; the fields it carries are read past. */
public final class CancellationFeeInfo implements Message2 {
    @Override
    public int getId() {
        return 3026;
    }
}
