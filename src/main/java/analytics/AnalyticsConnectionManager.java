package analytics;

/**
 * Manages the connection to the analytics service; its monitor logs the connection's changes.
 */
public final class AnalyticsConnectionManager extends BaseComponent {
    public final ConnectionMonitor monitor;

    public AnalyticsConnectionManager(AnalyticsCore core, ConnectionMonitor monitor) {
        super(core);
        this.monitor = monitor;
    }
}
