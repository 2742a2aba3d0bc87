package app.api;

import proto.Message2;

/** Message id 3056; the fields it carries are read past. */
public final class VehicleLogoResponse implements Message2 {
    @Override
    public int getId() {
        return 3056;
    }
}
