/*
 * Maps one event to a publisher of work on a ResultCache. Kinds 0 and 1 take a Pair of an EntityId
 * and a List and build a ResultLoader, and any other kind runs TaskRunner2 over the cache's
 * entries map.
 */
package app.flow3;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import completions.Deferred;
import functions.Transform;
import logging.Logger2;
import app.model.EntityId;
import app.filter.ResultCache;
import results.ResultLoader;
import app.rx.OptionalHolder;
import app.pair.Pair;
import app.wallet.TaskRunner2;

public final class ListMapFunction
    implements Transform
{

    @Override
    public final Object apply(Object obj)
    {
        switch(kind) {
        case 0:
        {
            Pair pair = (Pair)obj;
            EntityId entityid = (EntityId)pair.first;
            List list = (List)pair.second;
            return Logger2.toPublisher(new Deferred(new ResultLoader(store, entityid, list), 2));
        }

        case 1: // '\001'
        {
            Pair pair1 = (Pair)obj;
            EntityId entityid1 = (EntityId)pair1.first;
            List list1 = (List)pair1.second;
            // The list comes before the id here, the reverse of kind 0, so a different
            // ResultLoader constructor runs for the same pair shape.
            return Logger2.toPublisher(new Deferred(new ResultLoader(store, list1, entityid1), 2));
        }

        default:
            obj = (OptionalHolder)obj;
            HashMap hashmap = store.entries;
            // A null entries map throws NullPointerException before the task is built.
            Objects.requireNonNull(hashmap);
            return Logger2.toPublisher(new Deferred(new TaskRunner2(hashmap, 4), 2));
        }
    }

    public final int kind;
    public final ResultCache store;

    public ListMapFunction(ResultCache resultcache, int j)
    {
        kind = j;
        store = resultcache;
    }
}
