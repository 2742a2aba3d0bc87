package app.places;

/** The server's feed of place changes, as a stream. */
public interface PlacesFeed {
    y70.h_2 updates();
}
