package app.model;

import proto.Message2;

/** Message id 3168; the fields it carries are read past. */
public final class TariffNotice implements Message2 {

    @Override
    public int getId() {
        return 3168;
    }
}
