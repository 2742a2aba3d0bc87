package analytics;

/**
 * The analytics core's background service: it holds nothing of its own and is ready once
 * initialized, like every service of the core.
 */
public final class BackgroundComponent extends BaseComponent {
    public BackgroundComponent(AnalyticsCore core) {
        super(core);
    }
}
