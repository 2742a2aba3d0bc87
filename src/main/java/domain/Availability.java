package domain;

/**
 * Whether a zone's orders take a destination: HIDDEN orders have none, OPTIONAL ones may have one
 * and REQUIRED ones need one. The tariff filter reads the ordinal, so the order stays.
 */
public enum Availability {
    HIDDEN,
    OPTIONAL,
    REQUIRED
}
