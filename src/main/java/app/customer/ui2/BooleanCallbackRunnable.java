/*
 * When run, collapses or expands the trip info bottom sheet, so it can be posted as a plain
 * Runnable.
 */
package app.customer.ui2;

public final class BooleanCallbackRunnable implements Runnable {
    public final int index;
    public final TripInfoBottomSheet owner;

    public BooleanCallbackRunnable(TripInfoBottomSheet tripInfoBottomSheet, int i) {
        this.index = i;
        this.owner = tripInfoBottomSheet;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Index 0 collapses the sheet; any other index expands it.
        switch (this.index) {
            case 0:
                this.owner.setExpanded(false);
                return;
            default:
                this.owner.setExpanded(true);
                return;
        }
    }
}
