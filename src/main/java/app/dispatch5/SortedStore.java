/*
 * Keeps entries in a ListenerSet and pushes its TreeSet to sortedSubject whenever publish runs;
 * listSubject and loadingSubject are seeded with an empty list and FALSE.
 */
package app.dispatch5;

import java.util.Collections;
import java.util.TreeSet;

import app.collections.ListenerSet;

public final class SortedStore {

    public final y70.b_2 listSubject;

    public final y70.b_2 loadingSubject = y70.b_2.J(Boolean.FALSE);

    public final ListenerSet sortedEntries = new ListenerSet(3);

    public final y70.b_2 sortedSubject;

    public SortedStore() {
        this.listSubject = y70.b_2.J(Collections.EMPTY_LIST);
        this.sortedSubject = y70.b_2.J((TreeSet) this.sortedEntries.items);
    }

    public final void publish() {
        // The live set is passed and this class makes no copy, so later edits by ItemTask and
        // ListUpdateTask act on the same set object.
        this.sortedSubject.onNext((TreeSet) this.sortedEntries.items);
    }

    /** The entries changed: they are published again. */
    public final void notifyChanged() {
        publish();
    }
}
