/*
 * Posts one of two list actions. Kind 0 runs the AndroidSwipeList's touchListener and does nothing
 * when it is null; every other kind passes itemConsumer to notifyFirstVisibleItem.
 */
package app.tasks2;

public final class FlushRunnable implements Runnable {
    public final int kind;
    public final AndroidSwipeList target;

    public FlushRunnable(AndroidSwipeList androidSwipeList, int i) {
        this.kind = i;
        this.target = androidSwipeList;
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
