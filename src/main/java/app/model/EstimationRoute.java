package app.model;

import proto.Message2;

/** Message id 3088; the fields it carries are read past. */
public final class EstimationRoute implements Message2 {
    @Override
    public int getId() {
        return 3088;
    }
}
