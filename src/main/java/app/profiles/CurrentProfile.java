package app.profiles;

/** The user's profile as the screens read it: the server's profile, or EMPTY while there is none. */
public final class CurrentProfile {
    public static final CurrentProfile EMPTY = new CurrentProfile(null);

    /** The profile the server sent; null in EMPTY. */
    public final app.api.Profile data;

    public CurrentProfile(app.api.Profile data) {
        this.data = data;
    }
}
