package app.api;

import proto.Message2;

/** Message id 923; the fields it carries are read past. */
public final class ImageSet implements Message2 {
    @Override
    public int getId() {
        return 923;
    }
}
