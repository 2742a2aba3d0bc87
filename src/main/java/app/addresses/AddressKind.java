package app.addresses;

/** Where an address in a list comes from. */
public enum AddressKind {
    RECENT,
    SAVED,
    ADDRESS_POINT,
    PLACE
}
