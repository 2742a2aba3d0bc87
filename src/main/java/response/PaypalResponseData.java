package response;

/** The decoded response data of a PayPal payment order: the label its list item shows. */
public final class PaypalResponseData {
    public String label;
}
