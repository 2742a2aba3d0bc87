package dialing;

/**
 * A phone number's country: its region code (such as "SN") and its calling code (221 for "SN").
 */
public abstract class PhoneCode {
    /** The region code. */
    public final String code;

    protected PhoneCode(String code) {
        this.code = code;
    }

    /** The calling code, dialled after "+". */
    public abstract int countryCode();
}
