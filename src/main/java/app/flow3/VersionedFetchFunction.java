/*
 * Maps one event to a publisher of work on an ItemIndex. A NameArgsFragment becomes ActionTask 20,
 * an EntityId ActionTask 21, and any other kind's OptionalHolder runs TaskRunner2 over the index's
 * items map. VersionedStore uses kinds 0, 1 and 2 for cash events, other events and scope changes.
 */
package app.flow3;

import java.util.HashMap;
import java.util.Objects;

import app.screens.args.NameArgsFragment;
import app.async.ActionTask;
import completions.Deferred;
import app.dispatch5.ItemIndex;
import functions.Transform;
import logging.Logger2;
import app.model.EntityId;
import app.rx.OptionalHolder;
import app.wallet.TaskRunner2;

public final class VersionedFetchFunction
    implements Transform
{

    @Override
    public final Object apply(Object obj)
    {
        // kind selects which of the store's event streams this function handles
        switch(kind) {
        case 0:
            obj = (NameArgsFragment)obj;
            return Logger2.toPublisher(new Deferred(new ActionTask(20, store, obj), 2));

        case 1: 
            obj = (EntityId)obj;
            return Logger2.toPublisher(new Deferred(new ActionTask(21, store, obj), 2));

        default: 
            obj = (OptionalHolder)obj;
            HashMap hashmap = store.items;
            // A null items map throws NullPointerException before the task is built.
            Objects.requireNonNull(hashmap);
            return Logger2.toPublisher(new Deferred(new TaskRunner2(hashmap, 4), 2));
        }
    }

    public final int kind;
    public final ItemIndex store;

    public VersionedFetchFunction(ItemIndex itemindex, int i)
    {
        kind = i;
        store = itemindex;
    }
}
