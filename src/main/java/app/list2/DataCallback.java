package app.list2;

import app.util4.KeyValuePair;

import java.util.List;
import java.util.function.Function;

/**
 * The steps of a list's data stream, by kind: 2 a row's position into the item the list shows
 * there; 3 that item into the pair of the item and its position in the list.
 */
public final class DataCallback implements Function {
    public final ListDelegate list;
    public final int kind;

    public DataCallback(ListDelegate list, int kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        List items = list.items;
        if (kind == 2) {
            return items.get((Integer) obj);
        }
        return new KeyValuePair(obj, items.indexOf(obj));
    }
}
