package modules;

import app.registry.EndpointRegistry;

/** Gives the server endpoint's registry to the components that read it. */
public class EndpointModule {
    public final EndpointRegistry registry;

    public EndpointModule(EndpointRegistry registry) {
        this.registry = registry;
    }
}
