/*
 * A selectable bonus amount row for list diffing: two rows are the same item when their Amount
 * values are equal, and have the same contents when their selected flags agree.
 */
package app.customer.ui;

import app.model.Amount;

import screen.ScreenListDiffItem;

public final class BonusItem extends ScreenListDiffItem {

    public Amount value;
    public boolean selected;

    @Override
    public boolean areContentsTheSame(ScreenListDiffItem item) {
        BonusItem another = (BonusItem) item;
        return this.selected == another.selected;
    }

    @Override
    public boolean areItemsTheSame(ScreenListDiffItem item) {
        BonusItem another = (BonusItem) item;
        // equals is called on this row's value, so value must be assigned before rows are diffed.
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
