package app.session;

import app.orders.OrderClient;
import app.requests.RequestRegistry;

import bus.MessageBus;
import bus.ServerApi;

/**
 * The app's session with its server: the message bus, with the request services that go through
 * it and the session state that the server's messages keep.
 */
public class SessionProvider extends MessageBus implements app.quote.Client, app.gateway.Gateway, app.places.PlacesFeed {
    /** As the places loader's feed: the saved places that reach the session, as they come. */
    public final y70.h_2<Object> placesUpdates = new y70.h_2<>();

    @Override
    public y70.h_2 updates() {
        return placesUpdates;
    }

    /** Requests whose replies the screens read. */
    public ServerApi client;
    /** The same requests, as the fare loaders reach them. */
    public ServerApi service;
    /** Order requests: create, cancel. */
    public OrderClient orders;
    /** The signed-in session's state. */
    public Session session;

    public SessionProvider(ServerApi api, Session session) {
        this.api = api;
        this.client = api;
        this.service = api;
        this.orders = new OrderClient(api, new RequestRegistry());
        this.session = session;
    }
}
