/*
 * Maps an event to a publisher of work on an ItemStore. Kind 0 takes an UpdateWallet for
 * ActionTask 22, and every other kind takes an OptionalHolder and runs TaskRunner2 with 9 on the
 * store.
 */
package app.flow3;

import app.api.UpdateWallet;
import app.async.ActionTask;
import completions.Deferred;
import app.dispatch5.ItemStore;
import functions.Transform;
import logging.Logger2;
import app.rx.OptionalHolder;
import app.wallet.TaskRunner2;

public final class SingleFetchFunction
    implements Transform
{

    @Override
    public final Object apply(Object obj)
    {
        switch(kind) {
        case 0:
            obj = (UpdateWallet)obj;
            return Logger2.toPublisher(new Deferred(new ActionTask(22, store, obj), 2));

        // ValueStore passes kind 1, which lands here.
        default:
            obj = (OptionalHolder)obj;
            return Logger2.toPublisher(new Deferred(new TaskRunner2(store, 9), 2));
        }
    }

    public final int kind;
    public final ItemStore store;

    public SingleFetchFunction(ItemStore itemstore, int i)
    {
        kind = i;
        store = itemstore;
    }
}
