package paymentmodel;

/**
 * How microdeposits verify a bank account, by the value the API sends.
 */
public enum MicrodepositType {
    AMOUNTS("amounts"),
    DESCRIPTOR_CODE("descriptor_code"),
    UNKNOWN("unknown");

    public final String value;

    MicrodepositType(String value) {
        this.value = value;
    }
}
