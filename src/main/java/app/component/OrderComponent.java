package app.component;

import app.requests.RequestRegistry;

/**
 * The order screens' component: the graph it belongs to, whose services keep the registry of the
 * requests sent and not yet answered.
 */
public final class OrderComponent {
    public final Graph graph;

    public OrderComponent(Graph graph) {
        this.graph = graph;
    }

    /** The graph a component belongs to: its services. */
    public static final class Graph {
        public final Services services;

        public Graph(Services services) {
            this.services = services;
        }
    }

    /** The services of a graph: the request registry. */
    public static final class Services {
        public final RequestRegistry requestRegistry;

        public Services(RequestRegistry requestRegistry) {
            this.requestRegistry = requestRegistry;
        }
    }
}
