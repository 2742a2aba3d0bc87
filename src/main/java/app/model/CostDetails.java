package app.model;

import proto.Message2;

/** Message id 3124; the fields it carries are read past. */
public final class CostDetails implements Message2 {

    @Override
    public int getId() {
        return 3124;
    }
}
