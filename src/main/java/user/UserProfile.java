package user;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

/**
 * The signed-in user's stored profile: the phone number it was saved with, as typed (null when
 * none), and its country.
 */
public final class UserProfile {
    public final String phone;
    /** The id of the phone's country; null when not known. */
    public String countryId;

    public UserProfile(String phone) {
        this.phone = phone;
        // The phone's country: the region its calling code is of.
        try {
            countryId = PhoneNumberUtil.getInstance().getRegionCodeForNumber(PhoneNumberUtil.getInstance().parse(phone, null));
        } catch (NumberParseException e) {
            countryId = null;
        }
    }
}
