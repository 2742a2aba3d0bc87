package app.payment.card;

/**
 * What the card screen's session config holds: the session, whose config says which environment
 * (the demo one, for one) the app talks to.
 */
public final class CardSessionHolder {
    public static final class Session {
        /** The connection's config. */
        public final Object config;

        public Session(Object config) {
            this.config = config;
        }
    }

    public final Session session;

    public CardSessionHolder(Session session) {
        this.session = session;
    }
}
