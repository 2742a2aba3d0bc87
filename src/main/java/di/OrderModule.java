package di;

import app.wiring.AppModule;

/**
 * The order screens' module: the app graph that their presenters take their services from.
 */
public final class OrderModule {
    public final AppModule graph;

    public OrderModule(AppModule graph) {
        this.graph = graph;
    }
}
