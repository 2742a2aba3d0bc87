package app.api;

import proto.Message2;

/** Message id 3101; the fields it carries are read past. */
public final class DocumentInfo implements Message2 {
    @Override
    public int getId() {
        return 3101;
    }
}
