package app.api;

import proto.Message2;

/** Message id 3035; the fields it carries are read past. */
public final class TariffRule implements Message2 {
    @Override
    public int getId() {
        return 3035;
    }
}
