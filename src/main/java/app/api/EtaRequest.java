package app.api;

/**
 * Asks for the time a taxi needs to reach a point: the point's coordinates, or the details of the
 * order it is asked for.
 */
public final class EtaRequest {
    public Double latitude;
    public Double longitude;
    public OrderDetails details;
}
