package app.api;

import proto.Message2;

/** Message id 3059; the fields it carries are read past. */
public final class PrepareOrderUpdateOperatorResponse implements Message2 {
    @Override
    public int getId() {
        return 3059;
    }
}
