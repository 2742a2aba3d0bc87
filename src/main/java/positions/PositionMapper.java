package positions;

import app.list2.ListDelegate;
import app.util4.KeyValuePair;

import java.util.List;
import java.util.function.Function;

import numbers.IntegerHolder;

/**
 * Turns a list's row positions into what they stand for, by kind: 0 a row moved from one
 * position to another (a pair of positions) into the pair of those positions, each held; 1 a
 * row's position into the item the list shows there.
 */
public final class PositionMapper implements Function {
    public final ListDelegate list;
    public final int kind;

    public PositionMapper(ListDelegate list, int kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        if (kind == 0) {
            KeyValuePair move = (KeyValuePair) obj;
            return new KeyValuePair(new IntegerHolder(move.key), new IntegerHolder(move.value));
        }
        List items = list.items;
        return items.get((Integer) obj);
    }
}
