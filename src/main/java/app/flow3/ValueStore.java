/*
 * Keeps an ItemStore in step with a PaymentHub's state subject and the scope's changes, and
 * streams the store's contents. The constructor subscribes SingleFetchFunction kind 0 to the state
 * subject and kind 1 to scope changes. currentValues prepends the index's values to the store's
 * updates, and changes flattens that stream.
 */
package app.flow3;

import java.util.Objects;

import app.dispatch10.PaymentHub;
import app.dispatch5.ItemStore;
import logging.Logger2;
import operators.TransformOperator;
import reactive.Observable;
import resources.CachedValue;
import scope.Scope;
import subjects.ChangeListener;

public final class ValueStore implements ChangeSource
{

    public ValueStore(PaymentHub paymenthub, ItemStore itemstore, Scope scope)
    {
        a70.b_2 compositebag = new a70.b_2(0);
        source = paymenthub;
        repository = itemstore;
        ChangeListener changelistener = paymenthub.stateSubject;
        Objects.requireNonNull(itemstore);
        CachedValue cachedvalue = Logger2.toPublisher(new TransformOperator(changelistener, new SingleFetchFunction(itemstore, 0), 3)).subscribe();
        ChangeListener changelistener1 = scope.changes();
        compositebag.addAll(new CachedValue[] {
            cachedvalue, Logger2.toPublisher(new TransformOperator(changelistener1, new SingleFetchFunction(itemstore, 1), 3)).subscribe()
        });
    }

    public final Observable currentValues()
    {
        ItemStore itemstore = repository;
        return itemstore.updates.startWithAll(itemstore.index.values());
    }

    /**
     * The wallets one by one: each there at call time, then each of every later update.
     */
    public final Observable changes()
    {
        // Each value that currentValues emits is cast to a Collection before flattening, so an
        // index value or update that is not a Collection throws ClassCastException.
        return currentValues().flatMap((java.util.function.Function<Object, Object>) values -> Observable.fromIterable((java.util.Collection) values));
    }

    public final PaymentHub source;
    public final ItemStore repository;
}
