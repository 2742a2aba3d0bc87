package app.screen;

/** Refers to a screen, to reach it later from a posted task. */
public final class ScreenRef {
    public final Object screen;

    public ScreenRef(Object screen) {
        this.screen = screen;
    }
}
