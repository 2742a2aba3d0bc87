package app.actions;

import app.action.RetryCallback;

/**
 * Kind 22: what a retry runs for a presenter: the action it was given (the presenter is the one
 * the action works on).
 */
public final class CompositeAction implements RetryCallback {
    public final int kind;
    public final Object presenter;
    public final Runnable action;

    public CompositeAction(int kind, Object presenter, Runnable action) {
        this.kind = kind;
        this.presenter = presenter;
        this.action = action;
    }

    @Override
    public void run() {
        action.run();
    }
}
