package registry;

import java.util.function.Consumer;

import app.requests.RequestRegistry;

/**
 * Run for each request taken out of a registry's queue while the registry is locked (kind 2): the
 * request leaves the registry's list of requests awaiting a reply as well.
 */
public final class RemovalCallback implements Consumer<Object> {
    public final RequestRegistry registry;
    public final int kind;

    public RemovalCallback(RequestRegistry registry, int kind) {
        this.registry = registry;
        this.kind = kind;
    }

    @Override
    public void accept(Object request) {
        registry.requests.remove(request);
    }
}
