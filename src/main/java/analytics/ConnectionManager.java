package analytics;

/**
 * Manages the connection to the analytics service; its monitor logs the connection's changes.
 */
public final class ConnectionManager extends BaseComponent {
    public final ConnectionMonitor monitor;

    public ConnectionManager(AnalyticsCore core, ConnectionMonitor monitor) {
        super(core);
        this.monitor = monitor;
    }
}
