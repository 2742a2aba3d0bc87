package app.api;

import proto.Message2;

/** Message id 3039; the fields it carries are read past. */
public final class OrderMetadata implements Message2 {
    @Override
    public int getId() {
        return 3039;
    }
}
