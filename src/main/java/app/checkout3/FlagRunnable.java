/*
 * Task that clears the loading state on a MergeAccountPresenter; each branch calls
 * setLoading(false), so the result does not depend on kind.
 */
package app.checkout3;

import app.callbacks.TaskAction;

public final class FlagRunnable
    implements TaskAction {

    public final int kind;

    public final MergeAccountPresenter owner;

    public FlagRunnable(MergeAccountPresenter owner, int id) {
        this.kind = id;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                owner.setLoading(false);
                return;
            default:
                owner.setLoading(false);
        }
    }
}
