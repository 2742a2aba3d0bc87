package panel;

/**
 * The state a map layer reports for its panel: whether it shows, whether it is the active one
 * and whether it asks for the camera to stay locked.
 */
public final class PanelFlags {
    public final boolean visible;

    public final boolean active;

    public final boolean lockRequested;

    public PanelFlags(boolean visible, boolean active, boolean lockRequested) {
        this.visible = visible;
        this.active = active;
        this.lockRequested = lockRequested;
    }
}
