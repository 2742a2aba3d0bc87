package app.collections;

import java.util.HashMap;
import java.util.TreeSet;

/**
 * Sorted set of entries with an index from each entry's key to the entry. Callers keep the two in
 * step: one entry per key.
 */
public final class ListenerSet {
    public final int kind;
    public final Object items = new TreeSet<>();
    public final Object index = new HashMap<>();

    public ListenerSet(int kind) {
        this.kind = kind;
    }
}
