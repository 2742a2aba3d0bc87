package ui;

/**
 * A value control that runs an action when used.
 */
public interface ActionField extends ValueControl {

    void setAction(Runnable action);
}
