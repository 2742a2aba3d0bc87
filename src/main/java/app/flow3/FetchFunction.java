/*
 * Maps one event to a publisher of work on a PendingMap, with kind picking the branch. A
 * PageAdapter goes to ActionTask 3, an EntityId to ActionTask 2, and any other kind takes an
 * OptionalHolder and runs TaskRunner2 over the map's entries. FontStore uses kinds 0, 1 and 2.
 */
package app.flow3;

import java.util.HashMap;
import java.util.Objects;

import app.async.ActionTask;
import completions.Deferred;
import app.dispatch5.PendingMap;
import functions.Transform;
import logging.Logger2;
import app.list.PageAdapter;
import app.model.EntityId;
import app.rx.OptionalHolder;
import app.wallet.TaskRunner2;

public final class FetchFunction
    implements Transform
{

    @Override
    public final Object apply(Object obj)
    {
        switch(kind) {
        case 0: // '\0'
            // The cast only checks the input's type; a value of another type throws
            // ClassCastException.
            obj = (PageAdapter)obj;
            return Logger2.toPublisher(new Deferred(new ActionTask(3, store, obj), 2));

        case 1: // '\001'
            obj = (EntityId)obj;
            return Logger2.toPublisher(new Deferred(new ActionTask(2, store, obj), 2));

        default:
            obj = (OptionalHolder)obj;
            HashMap hashmap = store.entries;
            Objects.requireNonNull(hashmap);
            return Logger2.toPublisher(new Deferred(new TaskRunner2(hashmap, 4), 2));
        }
    }

    public final int kind;
    public final PendingMap store;

    public FetchFunction(PendingMap pendingmap, int j)
    {
        kind = j;
        store = pendingmap;
    }
}
