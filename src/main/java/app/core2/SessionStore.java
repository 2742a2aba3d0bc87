package app.core2;

/**
 * The wallet's session as its screens keep it: a repository over the app's wallet store, whose
 * cache holds the payment hub's top-up order updates and whose changes are the user's wallets, those
 * there now and then each update.
 */
public final class SessionStore {
    /** The latest top-up order update, and each one after it: the payment hub's. */
    public static final class Cache {
        public final y70.b_2 subject;

        public Cache(y70.b_2 subject) {
            this.subject = subject;
        }
    }

    public static final class Repository {
        public final Cache cache;
        private final app.flow3.ValueStore wallets;

        public Repository(app.flow3.ValueStore wallets) {
            this.wallets = wallets;
            this.cache = new Cache(wallets.source.eventSubject);
        }

        /** The user's wallets (their gateway configs), those there now and then each update. */
        public z60.l changes() {
            return z60.l.of(wallets.currentValues());
        }
    }

    public final Repository repository;

    public SessionStore(app.flow3.ValueStore wallets) {
        this.repository = new Repository(wallets);
    }
}
