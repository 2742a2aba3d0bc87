package app.core2;

/**
 * The wallet's session as its screens keep it: a repository whose cache holds the session's
 * latest state (the sign-in events among them) and tells each change.
 */
public final class SessionStore {
    /** The latest state of the session, and each one after it. */
    public static final class Cache {
        public final y70.b_2<Object> subject = y70.b_2.I();
    }

    public static final class Repository {
        public final Cache cache = new Cache();

        /** The session's states, from the latest one on. */
        public z60.l changes() {
            return cache.subject;
        }
    }

    public final Repository repository = new Repository();
}
