package app.api;

import proto.Message2;

/** Message id 3158; the fields it carries are read past. */
public final class Receipt implements Message2 {

    @Override
    public int getId() {
        return 3158;
    }
}
