package app.api;

import proto.Message2;

/** Message id 3099; the fields it carries are read past. */
public final class ImageContainer implements Message2 {
    @Override
    public int getId() {
        return 3099;
    }
}
