package app.flags;

/**
 * The state of one feature flag: whether the feature is on.
 */
public final class FlagState {
    public final boolean enabled;

    public FlagState(boolean enabled) {
        this.enabled = enabled;
    }
}
