package user;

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
    }
}
