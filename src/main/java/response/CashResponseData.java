package response;

/** The decoded response data of a cash payment order: the label its list item shows. */
public final class CashResponseData {
    public String label;
}
