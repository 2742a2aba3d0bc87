package response;

/** The decoded response data of a payment detail payment order: the label its list item shows. */
public final class DetailResponseData {
    public String label;
}
