package app.api;

import proto.Message2;

/** Message id 2555; the fields it carries are read past. */
public final class UpdateStatusRequest implements Message2 {
    @Override
    public int getId() {
        return 2555;
    }
}
