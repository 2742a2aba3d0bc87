package app.services;

import app.orders.OrderClient;
import app.session.SessionProvider;

/** The wallet's requests: made and topped up through the session's server requests. */
public final class WalletService {
    public final SessionProvider bus;
    public final OrderClient client;

    public WalletService(SessionProvider bus) {
        this.bus = bus;
        this.client = bus.orders;
    }
}
