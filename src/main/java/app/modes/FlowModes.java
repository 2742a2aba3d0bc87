package app.modes;

/**
 * The address picker's flow modes: 1 toolbar, 2 multi-stop, 3 pickup only, 4 sliding panel with
 * skip. modeIndex gives a mode's index, from 0; an unknown mode gives -1.
 */
public final class FlowModes {
    public static final int TOOLBAR = 1;
    public static final int MULTI_STOP = 2;
    public static final int PICKUP_ONLY = 3;
    public static final int SKIPPABLE = 4;

    private FlowModes() {
    }

    public static int modeIndex(int mode) {
        return mode >= TOOLBAR && mode <= SKIPPABLE ? mode - 1 : -1;
    }
}
