package metrics;

/**
 * Listens to the metrics of a flow controller's frames; keeps the controller it listens to.
 */
public final class MetricsListener {
    public final Object controller;

    public MetricsListener(Object controller) {
        this.controller = controller;
    }
}
