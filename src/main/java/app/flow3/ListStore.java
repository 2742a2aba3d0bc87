/*
 * Keeps a ResultCache in step with an AccountCounterStore. The constructor subscribes
 * ListMapFunction kinds 0, 1 and 2 to the store's state subject, its session's event subject and
 * the scope's changes. After construction the class only exposes the cache and the source.
 */
package app.flow3;

import app.dispatch10.AccountCounterStore;
import app.callbacks.MessageDispatcher;
import logging.Logger2;
import app.mapping.MappingFunction;
import operators.MapOperator;
import operators.TransformOperator;
import reactive.Observable;
import resources.CachedValue;
import app.filter.ResultCache;
import scope.Scope;
import subjects.ChangeListener;

public final class ListStore implements sessions.SessionSource
{

    public ListStore(AccountCounterStore accountcounterstore, ResultCache resultcache, Scope scope)
    {
        a70.b_2 compositebag = new a70.b_2(0);
        cache = resultcache;
        source = accountcounterstore;
        ChangeListener changelistener = accountcounterstore.stateSubject;
        CachedValue cachedvalue = Logger2.toPublisher(new MapOperator(changelistener, new ListMapFunction(resultcache, 0))).subscribe();
        MappingFunction mappingfunction = new MappingFunction(0);
        y70.o_2 changelistener1 = accountcounterstore.session.eventSubject;
        // Session events pass through MappingFunction 0 first. ListMapFunction kind 1 casts each
        // result to a Pair of EntityId and List, so the mapping must produce that shape or a
        // ClassCastException follows.
        Observable stream = Logger2.toStream(new TransformOperator(changelistener1, new MessageDispatcher(mappingfunction, 27), 3));
        CachedValue cachedvalue1 = Logger2.toPublisher(new MapOperator(stream, new ListMapFunction(resultcache, 1))).subscribe();
        ChangeListener changelistener2 = scope.changes();
        compositebag.addAll(new CachedValue[] {
            cachedvalue, cachedvalue1, Logger2.toPublisher(new MapOperator(changelistener2, new ListMapFunction(resultcache, 2))).subscribe()
        });
    }

    public final ResultCache cache;
    public final AccountCounterStore source;
}
