/*
 * A Control whose enabled and visible setters do nothing unless an implementing class overrides
 * them.
 */
package app.widget;

import app.ui.Control;

public interface ControlView extends Control {
    @Override // app.ui.Control
    default void setEnabled(boolean enabled) {
    }

    @Override // app.ui.Control
    default void setVisible(boolean visible) {
    }
}
