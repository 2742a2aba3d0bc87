package app.query;

import app.model.GeoLocation;

/**
 * What a place query is made with: the location it is made from, the place it looks for, and two
 * optional filters (the text typed and the types of place), each null when not given.
 */
public final class QueryParams {
    public final int kind;
    public GeoLocation location;
    public String placeId;
    public String text;
    public Object types;

    public QueryParams(int kind) {
        this.kind = kind;
    }

    public void set(GeoLocation location, String placeId, String text, Object types) {
        this.location = location;
        this.placeId = placeId;
        this.text = text;
        this.types = types;
    }
}
