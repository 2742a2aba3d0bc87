package callbacks;

import java.util.concurrent.Callable;

import fontsession.FontSession;
import logging.Logger;
import tls.config.TlsClientHello;

/**
 * Work done for a client; the kind picks the body.
 * <ul>
 * <li>1: the order client's ETA reply, seen on its way to the driver search (it passes on as it
 * is), is logged;</li>
 * <li>16: when a single is subscribed to and no font request was resolved, the session goes on
 * with the TLS client settings alone (no request).</li>
 * </ul>
 */
public final class ClientCallback implements Callable<Object>, io.reactivex.rxjava3.functions.Consumer<Object> {
    private static final Logger LOGGER = Logger.forClass(ClientCallback.class);

    public final Object client;
    public final int kind;

    public ClientCallback(Object client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 16:
                return new FontSession(null, (TlsClientHello) client);
            default:
                throw new IllegalStateException("ClientCallback kind " + kind);
        }
    }

    @Override
    public void accept(Object reply) {
        switch (kind) {
            case 1:
                Logger.debug(LOGGER.tag, "ETA reply: " + reply);
                return;
            default:
                throw new IllegalStateException("ClientCallback kind " + kind);
        }
    }
}
