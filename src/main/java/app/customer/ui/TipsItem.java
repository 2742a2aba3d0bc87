package app.customer.ui;

import screen.DiffItem;

/**
 * Identity is the tip amount and contents only the selection flag.
 */
public final class TipsItem extends DiffItem {

    public final double value;
    public final boolean selected;

    public TipsItem(
            double value,
            boolean selected) {

        this.value = value;
        this.selected = selected;
    }

    @Override
    public boolean areContentsTheSame(DiffItem item) {
        TipsItem another = (TipsItem) item;
        return this.selected == another.selected;
    }

    @Override
    public boolean areItemsTheSame(DiffItem item) {
        TipsItem another = (TipsItem) item;
        // Exact double comparison; a NaN value never matches itself, so such a row never counts as
        // the same item.
        return this.value == another.value;
    }

    @Override
    public String toString() {
        return "TipsItemData{" +
                "value=" + value +
                ", selected=" + selected +
                '}';
    }
}
