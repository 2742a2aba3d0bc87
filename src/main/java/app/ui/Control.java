package app.ui;

/**
 * A control that can be enabled and shown or hidden.
 */
public interface Control {

    void setEnabled(boolean enabled);

    void setVisible(boolean visible);
}
