package attribution;

/**
 * A client of the install attribution service.
 */
public interface AttributionClient {
}
