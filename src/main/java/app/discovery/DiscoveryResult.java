package app.discovery;

import app.registry.EndpointRegistry;

/**
 * What endpoint discovery gave: the registry whose endpoints the connection manager dials, in its
 * order.
 */
public final class DiscoveryResult {
    public final EndpointRegistry registry;

    public DiscoveryResult(EndpointRegistry registry) {
        this.registry = registry;
    }
}
