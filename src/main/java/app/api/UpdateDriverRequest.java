package app.api;

import proto.Message2;

/** Message id 615; the fields it carries are read past. */
public final class UpdateDriverRequest implements Message2 {
    @Override
    public int getId() {
        return 615;
    }
}
