package app.features;

/** The feature switches the app reads from its settings: each on or off. */
public final class FeatureFlags {
    public final boolean featureEnabled;
    public final boolean pickupUpdatesEnabled;

    public FeatureFlags(boolean featureEnabled, boolean pickupUpdatesEnabled) {
        this.featureEnabled = featureEnabled;
        this.pickupUpdatesEnabled = pickupUpdatesEnabled;
    }
}
