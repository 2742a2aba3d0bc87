// Stand-in for Google Analytics' measurement over its core: the core it
// is made for, the factory of the hit parts it is built with, and the payloads it holds.
package provider;

import java.util.ArrayList;

import components.ComponentFactory;

public final class AnalyticsMeasurement {
    public final Object analytics;
    public final Object factory;
    public final Object pending;

    public AnalyticsMeasurement(Object analytics) {
        this.analytics = analytics;
        this.factory = new ComponentFactory();
        this.pending = new ArrayList<Object>();
    }
}
