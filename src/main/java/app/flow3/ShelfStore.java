/*
 * Keeps a StoreState in step with a ListenerSet's added and removed sources and the scope's
 * changes. The constructor subscribes ShelfFunction kinds 0, 1 and 2 to those sources.
 */
package app.flow3;

import java.util.Objects;

import app.dispatch5.StoreState;
import logging.Logger2;
import app.collections.ListenerSet;
import operators.TransformOperator;
import resources.CachedValue;
import scope.Scope;
import subjects.ChangeListener;

public final class ShelfStore
{

    public ShelfStore(StoreState storestate, ListenerSet listenerset, Scope scope)
    {
        a70.b_2 compositebag = new a70.b_2(0);
        repository = storestate;
        // The set's added and removed values must be ChangeListeners; anything else throws
        // ClassCastException while the store is built.
        ChangeListener changelistener = (ChangeListener)listenerset.added;
        // A null StoreState fails here, after repository is already assigned.
        Objects.requireNonNull(storestate);
        CachedValue cachedvalue = Logger2.toPublisher(new TransformOperator(changelistener, new ShelfFunction(storestate, 0), 3)).subscribe();
        ChangeListener changelistener1 = (ChangeListener)listenerset.removed;
        CachedValue cachedvalue1 = Logger2.toPublisher(new TransformOperator(changelistener1, new ShelfFunction(storestate, 1), 3)).subscribe();
        ChangeListener changelistener2 = scope.changes();
        compositebag.addAll(new CachedValue[] {
            cachedvalue, cachedvalue1, Logger2.toPublisher(new TransformOperator(changelistener2, new ShelfFunction(storestate, 2), 3)).subscribe()
        });
    }

    public final StoreState repository;
}
