package app.listops;

import app.list2.ListDelegate;

import java.util.function.Function;

/** A list's lookup, by kind: 4 gives the item of a list delegate at a clicked position. */
public final class ListItemLookup implements Function {
    public final Object list;
    public final int kind;

    public ListItemLookup(Object list, int kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object position) {
        switch (kind) {
            case 4:
                return ((ListDelegate) list).items.get((Integer) position);
            default:
                throw new IllegalStateException("ListItemLookup kind " + kind);
        }
    }
}
