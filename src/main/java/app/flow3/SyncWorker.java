package app.flow3;

import app.dispatch5.ChatIndex;

/** Keeps an index of the session's entries in step with the events that change them. */
public abstract class SyncWorker implements ChangeSource {
    /** The index the worker keeps. */
    public final ChatIndex index;

    protected SyncWorker(ChatIndex index) {
        this.index = index;
    }

    /** The changes of the index: the entries added (or updated) and those removed. */
    public reactive.Observable<Object> changes() {
        return reactive.Observable.merge(reactive.Observable.wrap(index.added), reactive.Observable.wrap(index.removed));
    }
}
