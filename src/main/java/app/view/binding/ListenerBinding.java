/*
 * Stores the listener passed to setListener in a public field. Enable, value and visibility
 * updates change nothing.
 */
package app.view.binding;

import java.util.function.Consumer;

import app.ui.ValueBindable;

public final class ListenerBinding implements ValueBindable {
    public Consumer listener;

    @Override
    public final void setListener(Consumer listener) {
        // A later call replaces the earlier listener.
        this.listener = listener;
    }

    @Override
    public final void setEnabled(boolean v) {
    }

    @Override
    public final void setValue(Object v) {
        String text = (String) v;
    }

    @Override
    public final void setVisible(boolean v) {
    }
}
