package app.listitems;

/** The data of a place that a list row shows; rows hold it as they get it. */
public final class PlaceData {
    /** The kind of place (a saved place's type picks its icon); null when it has none. */
    public Object type;
}
