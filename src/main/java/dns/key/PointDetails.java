package dns.key;

/**
 * What a map point shows beside its style: a stop's number, a waypoint's label, a driver's
 * vehicle type.
 */
public interface PointDetails {
}
