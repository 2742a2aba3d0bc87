package app.api;

/** A point of an address search, known by the id the places service gives it. */
public final class AddressPoint {
    public String id;
}
