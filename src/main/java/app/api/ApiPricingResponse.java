package app.api;

import proto.Message2;

/** Message id 1181; the fields it carries are read past. */
public final class ApiPricingResponse implements Message2 {
    @Override
    public int getId() {
        return 1181;
    }
}
