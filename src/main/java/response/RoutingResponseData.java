package response;

/** The decoded response data of a routing (bank transfer) payment order: the label its list item shows. */
public final class RoutingResponseData {
    public String label;
}
