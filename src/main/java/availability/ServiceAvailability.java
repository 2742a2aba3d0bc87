package availability;

/**
 * Whether the service works where the pickup is: not known yet, available, available only through
 * a third party (in the zone but out of the own area), or not available.
 */
public enum ServiceAvailability {
    AVAILABLE,
    UNKNOWN,
    AVAILABLE_ONLY_THIRD_PARTY,
    NOT_AVAILABLE
}
