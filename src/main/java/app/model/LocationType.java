package app.model;

/** Where a GeoLocation fix came from. */
public enum LocationType {
    ADDRESS
}
