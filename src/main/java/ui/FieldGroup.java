package ui;

import app.ui.Control;

/**
 * A primary and a secondary field with a toolbar, sharing one handler.
 */
public interface FieldGroup extends Control {

    void setHandler(Runnable handler);

    Field getPrimary();

    Field getSecondary();

    ConfigurableControl getToolbar();
}
