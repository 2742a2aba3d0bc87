package app.model;

/** An area of the map, by its lower (south-west) and upper (north-east) corners. */
public final class MapBounds {
    public AccountKey lower;
    public AccountKey upper;
}
