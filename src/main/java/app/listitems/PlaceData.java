package app.listitems;

/** The data of a place that a list row shows; rows hold it as they get it. */
public final class PlaceData {
}
