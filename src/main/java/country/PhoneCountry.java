package country;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

/** A country as the phone fields know it, by its ISO code; its calling code is the one the phone numbering plan gives. */
public final class PhoneCountry extends dialing.PhoneCode {
    public PhoneCountry(String code) {
        super(code);
    }

    @Override
    public int countryCode() {
        return PhoneNumberUtil.getInstance().getCountryCodeForRegion(code);
    }

    @Override
    public String toString() {
        return code;
    }
}
