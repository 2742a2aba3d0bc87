package uiapi;

/**
 * Something on screen that can be shown, hidden, enabled and disabled.
 */
public interface VisibilityControl {
    void setVisible(boolean visible);

    void setEnabled(boolean enabled);
}
