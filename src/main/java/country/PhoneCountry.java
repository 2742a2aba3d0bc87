package country;

/** A country as the phone fields know it, by its ISO code. */
public final class PhoneCountry {
    public final String code;

    public PhoneCountry(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return code;
    }
}
