package app.model;

import proto.Message2;

/** Message id 3082; the fields it carries are read past. */
public final class LocalizedText implements Message2 {
    @Override
    public int getId() {
        return 3082;
    }
}
