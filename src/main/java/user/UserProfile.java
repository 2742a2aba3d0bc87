package user;

/**
 * The signed-in user's stored profile: the phone number it was saved with, as typed (null when
 * none).
 */
public final class UserProfile {
    public final String phone;

    public UserProfile(String phone) {
        this.phone = phone;
    }
}
