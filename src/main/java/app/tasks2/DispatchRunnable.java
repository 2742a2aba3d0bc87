/*
 * Runs one of two actions on a swipe list. Kind 0 calls the list's touchListener when one is set,
 * and any other kind reports the first visible item to the list's itemConsumer.
 */
package app.tasks2;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final ViewSwipeList target;

    public DispatchRunnable(ViewSwipeList list, int i) {
        this.kind = i;
        this.target = list;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Runnable runnable = this.target.touchListener;
                if (runnable != null) {
                    runnable.run();
                }
                return;
            default:
                AndroidSwipeList b = this.target;
                b.notifyFirstVisibleItem(b.itemConsumer);
                return;
        }
    }
}
