package response;

/** The decoded response data of a IBAN payment order: the label its list item shows. */
public final class IbanResponseData {
    public String label;
}
