package app.availability;

/**
 * Whether the service works at a point: unknown, available, only through third parties, or not at all.
 */
public enum ZoneAvailability {
    UNKNOWN,
    AVAILABLE_ONLY_THIRD_PARTY,
    AVAILABLE,
    NOT_AVAILABLE,
}
