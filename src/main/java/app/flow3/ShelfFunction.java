/*
 * Maps one event to a publisher of work on a StoreState. Kind 0 takes an
 * UpdateBrandMerchantRequest for ActionTask 5, kind 1 an EntityId for ActionTask 6, and any other
 * kind an OptionalHolder. ShelfStore uses kinds 0, 1 and 2.
 */
package app.flow3;

import app.api.UpdateBrandMerchantRequest;
import app.async.ActionTask;
import completions.Deferred;
import app.dispatch5.StoreState;
import functions.Transform;
import logging.Logger2;
import app.model.EntityId;
import app.rx.OptionalHolder;
import app.wallet.TaskRunner2;

public final class ShelfFunction
    implements Transform
{

    @Override
    public final Object apply(Object obj)
    {
        switch(kind) {
        case 0:
            obj = (UpdateBrandMerchantRequest)obj;
            return Logger2.toPublisher(new Deferred(new ActionTask(5, store, obj), 2));

        case 1: // '\001'
            obj = (EntityId)obj;
            return Logger2.toPublisher(new Deferred(new ActionTask(6, store, obj), 2));

        default:
            obj = (OptionalHolder)obj;
            // TaskRunner2 receives the whole StoreState, not one of its maps.
            return Logger2.toPublisher(new Deferred(new TaskRunner2(store, 5), 2));
        }
    }

    public final int kind;
    public final StoreState store;

    public ShelfFunction(StoreState storestate, int j)
    {
        kind = j;
        store = storestate;
    }
}
