package app.bottombar;

/** An action of the bottom bar: what runs when its button is clicked. */
public final class Action {
    public final Runnable onActionListener;

    public Action(Runnable onActionListener) {
        this.onActionListener = onActionListener;
    }
}
