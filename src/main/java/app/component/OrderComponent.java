package app.component;

import app.requests.RequestRegistry;

/**
 * The order screens' component: the graph it belongs to, whose services keep the registry of the
 * requests sent and not yet answered, and which holds the tracker of trip updates.
 */
public class OrderComponent {
    public final Graph graph;

    public OrderComponent(Graph graph) {
        this.graph = graph;
    }

    /** The graph a component belongs to: its services and the tracker of trip updates. */
    public static final class Graph {
        public final Services services;
        public final Object tracker;

        public Graph(Services services, Object tracker) {
            this.services = services;
            this.tracker = tracker;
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
