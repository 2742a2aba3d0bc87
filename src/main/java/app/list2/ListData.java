package app.list2;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * The items a list view shows; its adapter reads them from here.
 */
public class ListData extends BaseViewBinder {
    public List<?> items = new ArrayList<>();

    public ListData(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }

    public void setItems(List<?> items) {
        this.items = items;
    }
}
