package app.api;

import proto.Message2;

/** Message id 1671; the fields it carries are read past. */
public final class PrepareOrderOperatorRequest implements Message2 {
    @Override
    public int getId() {
        return 1671;
    }
}
