package app.modules;

/**
 * The action a screen's controller runs, told apart by its kind.
 */
public final class ScreenAction {
    public final int kind;

    public ScreenAction(int kind) {
        this.kind = kind;
    }
}
