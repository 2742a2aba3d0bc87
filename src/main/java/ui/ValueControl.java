package ui;

import app.ui.Control;

/**
 * A control that shows a value.
 */
public interface ValueControl extends Control {

    void setValue(Object value);
}
