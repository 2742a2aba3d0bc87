package app.api;

import proto.Message2;

/** Message id 3000; the fields it carries are read past. */
public final class AutocompleteRequest implements Message2 {
    @Override
    public int getId() {
        return 3000;
    }
}
