package app.view.binding;

/**
 * An action held back until a DeferredActionRunnable runs it.
 */
public interface InvokableAction {

    void invoke();
}
