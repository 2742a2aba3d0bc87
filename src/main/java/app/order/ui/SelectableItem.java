/*
 * Wraps a car option with a mutable selected flag, which starts as false.
 */
package app.order.ui;

import app.api.CarOption;

public final class SelectableItem{
    public boolean selected;
    public final CarOption item;

    public SelectableItem(CarOption item) {
        this.item=item;
    }

    @Override
    public final String toString() {
        // For an item that prints as A, a selected one gives "A - selected".
        return item + (selected ? " - selected" : "");
    }
}
