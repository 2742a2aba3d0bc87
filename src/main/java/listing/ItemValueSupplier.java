/*
 * Supplies one derived value of a ListItem, picked by kind, for ListItem's memoizers. Kind 0 is
 * the title, 1 the id, 2 the formatted detail, 3 the label, 4 the number as a String, and any
 * other kind a status style.
 */
package listing;

import java.util.function.Supplier;

import util.Strings;
import app.ui.StatusTextStyle;

public final class ItemValueSupplier implements Supplier {
    public final int kind;
    public final ListItem item;

    public ItemValueSupplier(ListItem item, int kind) {
        this.kind = kind;
        this.item = item;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return this.item.source.getTitle();
            case 1:
                return this.item.source.id;
            case 2:
                return Strings.format(this.item.source.getDetail());
            case 3:
                return this.item.source.label;
            case 4:
                return String.valueOf(this.item.source.getNumber());
            default:
                // The style is SUCCESS when the item's match result is true and NORMAL otherwise.
                return this.item.isMatch() ? StatusTextStyle.SUCCESS : StatusTextStyle.NORMAL;
        }
    }
}
