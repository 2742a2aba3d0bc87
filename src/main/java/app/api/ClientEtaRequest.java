package app.api;

import proto.Message2;

/** Message id 917; the fields it carries are read past. */
public final class ClientEtaRequest implements Message2 {
    @Override
    public int getId() {
        return 917;
    }
}
