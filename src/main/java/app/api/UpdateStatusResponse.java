package app.api;

import proto.Message2;

/** Message id 3081; the fields it carries are read past. */
public final class UpdateStatusResponse implements Message2 {
    @Override
    public int getId() {
        return 3081;
    }
}
