package app.customer.ui;

import app.model.Amount;

import screen.DiffItem;

/**
 * Identity is the amount and contents only the selection flag, so toggling selection keeps the
 * same row but marks it changed.
 */
public final class BonusItem extends DiffItem {

    public Amount value;
    public boolean selected;

    @Override
    public boolean areContentsTheSame(DiffItem item) {
        // Both comparisons cast without a check; passing a different DiffItem subclass throws
        // ClassCastException.
        BonusItem another = (BonusItem) item;
        return this.selected == another.selected;
    }

    @Override
    public boolean areItemsTheSame(DiffItem item) {
        BonusItem another = (BonusItem) item;
        return this.value.equals(another.value);
    }

    @Override
    public String toString() {
        return "BonusItemData{" +
                "value=" + value +
                ", selected=" + selected +
                '}';
    }
}
