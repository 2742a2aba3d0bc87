/*
 * A tip option row for list diffing: two rows match when their tip values are exactly equal, and
 * have the same contents when their selected flags agree.
 */
package app.customer.ui;

import screen.ScreenListDiffItem;

public final class TipsItem extends ScreenListDiffItem {

    public final double value;
    public final boolean selected;

    public TipsItem(
            double value,
            boolean selected) {

        this.value = value;
        this.selected = selected;
    }

    @Override
    public boolean areContentsTheSame(ScreenListDiffItem item) {
        TipsItem another = (TipsItem) item;
        return this.selected == another.selected;
    }

    @Override
    public boolean areItemsTheSame(ScreenListDiffItem item) {
        TipsItem another = (TipsItem) item;
        // This is plain == on doubles, so 10.0 and 10.000001 count as different items.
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
