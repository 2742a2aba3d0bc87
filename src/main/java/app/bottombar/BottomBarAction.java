package app.bottombar;

/** An action of the bottom bar: what runs when its button is clicked. */
public final class BottomBarAction {
    public final Runnable onActionListener;

    public BottomBarAction(Runnable onActionListener) {
        this.onActionListener = onActionListener;
    }
}
