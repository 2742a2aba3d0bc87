package app.lifecycle;

/**
 * A back press handler that BackInvokedAdapter (kind 0) runs when the system reports back.
 */
public interface BackCallbackAction {
    void invoke();
}
