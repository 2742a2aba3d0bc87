package app.api;

import proto.Message2;

/** Message id 3001; the fields it carries are read past. */
public final class NearbyPlacesResponse implements Message2 {
    @Override
    public int getId() {
        return 3001;
    }
}
