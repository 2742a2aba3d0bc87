package app.api;

import proto.Message2;

/** Message id 1683; the fields it carries are read past. */
public final class ConfirmOrderUpdateOperatorRequest implements Message2 {
    @Override
    public int getId() {
        return 1683;
    }
}
