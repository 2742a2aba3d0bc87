package app.analytics;

import app.services.ServiceProvider;

public final class AnalyticsHolder {
    public final ServiceProvider analytics;

    /**
     * Both kinds keep sp; only kind 1 also registers ANALYTICS_INFO_UPDATED_TAG.
     */
    public AnalyticsHolder(ServiceProvider sp, int kind) {
        switch (kind) {
            case 1:
                this.analytics = sp;
                sp.register("ANALYTICS_INFO_UPDATED_TAG");
                return;
            default:
                this.analytics = sp;
        }
    }
}
