/*
 * Runs the wrapped action's invoke() when posted. Kind 0 and every other kind make the same call,
 * so kind does not change the outcome.
 */
package app.view.binding;

public final class DeferredActionRunnable implements Runnable {
    public final int kind;
    public final InvokableAction action;

    public DeferredActionRunnable(InvokableAction action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                action.invoke();
                return;
            }
            default: {
                action.invoke();
                return;
            }
        }
    }
}
