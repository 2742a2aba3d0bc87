/*
 * Runnable that hands a fixed Boolean to its callback when run: kind 0 passes TRUE, and any other
 * kind value, negative included, passes FALSE.
 */
package app.bottombar;

import app.dispatch10.Callback;

public final class BooleanRunnableAlt implements Runnable {
    public final int kind;
    public final Callback callback;

    public BooleanRunnableAlt(Callback callback, int i) {
        this.kind = i;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.callback.accept(Boolean.TRUE);
                return;
            default:
                this.callback.accept(Boolean.FALSE);
                return;
        }
    }
}
