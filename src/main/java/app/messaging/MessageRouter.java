package app.messaging;

import app.session.SessionProvider;
import app.tokens.TokenStore;

/**
 * Routes the messaging gateway's messages: the token store that it registers with and the
 * session that it sends over, told apart by its kind.
 */
public final class MessageRouter {
    public final int kind;
    public final TokenStore store;
    public final SessionProvider session;

    public MessageRouter(int kind, TokenStore store, SessionProvider session) {
        this.kind = kind;
        this.store = store;
        this.session = session;
    }
}
