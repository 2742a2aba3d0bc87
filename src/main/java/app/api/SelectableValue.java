package app.api;

import proto.Message2;

/** Message id 3163; the fields it carries are read past. */
public final class SelectableValue implements Message2 {

    @Override
    public int getId() {
        return 3163;
    }
}
