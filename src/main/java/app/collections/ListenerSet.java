package app.collections;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.TreeSet;

import subjects.ChangeListener;

/**
 * Sorted set of entries with an index from each entry's key to the entry. Callers keep the two in
 * step: one entry per key. The same holder also keeps a pair (first, second) that its users fill,
 * the set of registrations in first, and the streams of entries added, removed and updated.
 */
public final class ListenerSet {
    public final int kind;
    public final boolean flag;
    public final Object items = new TreeSet<>();
    public final Object index = new HashMap<>();
    /** The index under the name other users give it. */
    public final Object lookup = index;
    /** The items, under the name the summary's reset reads them by (TaskRunner2). */
    public final Object sorted = items;

    public Object first;
    public Object second;

    public final Object added = new ChangeListener<Object>();
    public final Object removed = new ChangeListener<Object>();
    /** The entries added or updated: the same stream as added. */
    public final Object updates = added;

    public ListenerSet(int kind) {
        this(kind, new LinkedHashSet<>(), null, false);
    }

    public ListenerSet(int kind, boolean flag) {
        this(kind, null, null, flag);
    }

    public ListenerSet(int kind, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    /** Runs the refresh that the holder was given in second, if any. */
    public void refresh() {
        if (second instanceof Runnable) {
            ((Runnable) second).run();
        }
    }
}
