package app.places;

import app.geo.Region;
import app.model.Waypoint;

/** A place search to send: its text, the waypoint it searches around and the region. */
public final class PlaceSearchRequest {
    public String query;
    public Waypoint origin;
    public Region region;
}
