package app.profile;

/**
 * The signed-in user's profile as the screens read it: the session state (its user, and the
 * passenger the user rides as) and the repository whose cache tells each change of the profile.
 */
public class ProfileStore {
    public static final class User {
        /** The passenger the user rides as; null until the profile is loaded. */
        public Object passenger;
        /** The passenger's properties (its SOS phone, whether it pays by card): none set until the profile is loaded. */
        public final app.api.PassengerProperties properties = new app.api.PassengerProperties();
    }

    public static final class Session {
        public final User user = new User();
    }

    public static final class State {
        public final Session session = new Session();
    }

    /** The profile's state: the latest profile, and each change of it. */
    public static final class CacheState {
        public final y70.b_2<Object> profiles = y70.b_2.I();
        public final z60.l changes = profiles;
    }

    public static final class Cache {
        public final CacheState state = new CacheState();
    }

    public static final class Repository {
        public final Cache cache = new Cache();
    }

    public final State state = new State();
    public final Repository repository = new Repository();
}
