// Stand-in for the events SDK's feature manager (minified as ia.FeatureGate): a feature is on once
// it has been enabled; with no server settings here, none is.
package ia;

import java.util.EnumSet;

public final class FeatureGate {
    private static final EnumSet<FeatureName> enabled = EnumSet.noneOf(FeatureName.class);

    private FeatureGate() {
    }

    public static synchronized boolean isEnabled(FeatureName feature) {
        return enabled.contains(feature);
    }

    public static synchronized void enable(FeatureName feature) {
        enabled.add(feature);
    }
}
