package app.metadata.ops;

import app.metadata.MetadataContext;
import endpoints.EndpointBuilder;
import tls.config.TlsClientHello;

/**
 * Kind 1: the TLS hello's server name becomes the host of the context's request when the request
 * names none yet.
 */
public final class HelloLoader implements Runnable {
    public final MetadataContext context;
    public final TlsClientHello hello;
    public final int kind;

    public HelloLoader(MetadataContext context, TlsClientHello hello, int kind) {
        this.context = context;
        this.hello = hello;
        this.kind = kind;
    }

    @Override
    public void run() {
        EndpointBuilder endpoint = (EndpointBuilder) context.types;
        if (endpoint.host == null) {
            endpoint.host = hello.sni;
        }
    }
}
