package app.fares;

import app.session.SessionProvider;

/**
 * Loads a company's fixed-price fares through the session's service.
 */
public final class FixedPriceFaresLoader {
    public final SessionProvider sessionProvider;

    public FixedPriceFaresLoader(SessionProvider sessionProvider) {
        this.sessionProvider = sessionProvider;
    }
}
