package app.model;

import proto.Message2;

/** Message id 3103; the fields it carries are read past. */
public final class MetadataEntry implements Message2 {
    @Override
    public int getId() {
        return 3103;
    }
}
