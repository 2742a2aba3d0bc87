package callbacks;

import java.util.concurrent.Callable;

import fontsession.FontSession;
import tls.config.TlsClientHello;

/**
 * Work done for a client when a single is subscribed to; kind 16: when no font request was
 * resolved, the session goes on with the TLS client settings alone (no request).
 */
public final class ClientCallback implements Callable<Object> {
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
}
