package app.state;

import app.view.ValueHolder;

/**
 * A screen's own state as its controller sets it: the screen's visibility (a View visibility
 * value), held until the screen reads it.
 */
public final class ScreenState {
    public final ValueHolder visibility = new ValueHolder();
}
