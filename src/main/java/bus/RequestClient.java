package bus;

/**
 * Sends the app's requests to the server over the message bus; each answers with the single reply
 * to its request. Set on the bus by whoever connects it.
 */
public interface RequestClient {
    /** Sends the request at once; the single gives the server's reply. */
    z60.s_2 send(Object request);

    /** The same request, sent only once the reply is subscribed to. */
    default z60.s_2 createLazy(Object request) {
        return z60.s_2.of(io.reactivex.rxjava3.core.Single.defer(() -> z60.s_2.from(send(request))));
    }

    /** Sends the request, as send does. */
    default z60.s_2 execute(Object request) {
        return send(request);
    }
}
