package app.ride.session;

/** The region a session books in: its code and the currencies its amounts are in. */
public interface SessionRegion {
    String code();

    /** The code of the region's currency at index (0: the main one). */
    String currencyCode(int index);
}
