package app.toggles;

/**
 * An on/off switch; values pass through it only while it is enabled.
 */
public final class Toggle {
    public volatile boolean enabled;

    public Toggle(boolean enabled) {
        this.enabled = enabled;
    }
}
