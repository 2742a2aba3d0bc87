/*
 * Maps one event to a publisher of work on a TagIndex, with kind picking the branch. An
 * AccountFragment becomes ActionTask 24 and an EntityId ActionTask 23. Any other kind takes an
 * OptionalHolder and runs TaskRunner2 over the index's tags map.
 */
package app.flow3;

import java.util.HashMap;
import java.util.Objects;

import app.async.ActionTask;
import completions.Deferred;
import app.dispatch5.TagIndex;
import functions.Transform;
import logging.Logger2;
import app.payment.fragment.AccountFragment;
import app.model.EntityId;
import app.rx.OptionalHolder;
import app.wallet.TaskRunner2;

public final class MapFetchFunction
    implements Transform
{

    @Override
    public final Object apply(Object obj)
    {
        switch(kind) {
        case 0:
            obj = (AccountFragment)obj;
            return Logger2.toPublisher(new Deferred(new ActionTask(24, store, obj), 2));

        case 1: // '\001'
            obj = (EntityId)obj;
            return Logger2.toPublisher(new Deferred(new ActionTask(23, store, obj), 2));

        default:
            obj = (OptionalHolder)obj;
            HashMap hashmap = store.tags;
            // A null tags map throws NullPointerException here, before any task is made.
            Objects.requireNonNull(hashmap);
            return Logger2.toPublisher(new Deferred(new TaskRunner2(hashmap, 4), 2));
        }
    }

    public final int kind;
    public final TagIndex store;

    public MapFetchFunction(TagIndex tagindex, int j)
    {
        kind = j;
        store = tagindex;
    }
}
