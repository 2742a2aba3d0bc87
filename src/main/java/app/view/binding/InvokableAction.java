package app.view.binding;

/**
 * An action held back until an ActionRunnable runs it.
 */
public interface InvokableAction {

    void invoke();
}
