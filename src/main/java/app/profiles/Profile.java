package app.profiles;

/** The user's profile as the screens read it: the server's profile, or EMPTY while there is none. */
public final class Profile {
    public static final Profile EMPTY = new Profile(null);

    /** The profile the server sent; null in EMPTY. */
    public final app.api.Profile data;

    public Profile(app.api.Profile data) {
        this.data = data;
    }
}
