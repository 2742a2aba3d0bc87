package app.list2;

import java.util.List;
import java.util.function.Function;

public class ListModel extends BaseViewBinder {
    /** Each item the user selects in the list. */
    public final y70.h_2 selectedItems = new y70.h_2();
    /** The items the list shows. */
    public List items = java.util.Collections.emptyList();

    public ListModel(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }

    /** Shows the items in the bound list. */
    public void setItems(List items) {
        this.items = items;
        setValue(items);
    }
}
