package app.view.api;

/** A view that can be switched on and off: enabled or not, shown or not. */
public interface SwitchableView {
    void setEnabled(boolean enable);

    void setVisible(boolean visible);
}
