/*
 * Turns one event into the completion that updates a ChatIndex, with kind choosing the input type:
 * 0 takes a PaymentCardItem, 1 an EntityId, and any other kind an OptionalHolder. Every branch
 * wraps ChatUpdateTask or TaskRunner2 work on the store in a Deferred and converts it with
 * Logger2.toPublisher. EntryStore builds kinds 0, 1 and 2 for its three sources.
 */
package app.flow3;

import app.api.ValidationStatus;
import completions.Deferred;
import completions.Empties;
import app.connect.ClientConnectionManager;
import app.dispatch5.ChatIndex;
import app.dispatch5.ChatUpdateTask;
import functions.Transform;
import logging.Logger2;
import app.model.EntityId;
import app.payment4.PaymentCardItem;
import reactive.Completion;
import app.rx.OptionalHolder;
import app.wallet.TaskRunner2;

public final class EntryFunction
    implements Transform
{

    @Override
    public final Object apply(Object obj)
    {
        switch(kind) {
        case 0:
        {
            PaymentCardItem paymentcarditem = (PaymentCardItem)obj;
            ValidationStatus validationstatus = (ValidationStatus)((ClientConnectionManager)paymentcarditem.a).threadNames;
            Completion completion;
            // A null status fails both tests too, so it takes this branch. Only ACCEPTED and
            // ACCEPTED_PENDING run modes 2 then 3, and every other status runs 1 then 0, joined in
            // that order with concatWith.
            if(validationstatus != ValidationStatus.ACCEPTED && validationstatus != ValidationStatus.ACCEPTED_PENDING)
            {
                completion = Logger2.toPublisher(new Deferred(new ChatUpdateTask(store, paymentcarditem, 1), 2)).concatWith(Logger2.toPublisher(new Deferred(new ChatUpdateTask(store, paymentcarditem, 0), 2)));
            } else
            {
                completion = Logger2.toPublisher(new Deferred(new ChatUpdateTask(store, paymentcarditem, 2), 2)).concatWith(Logger2.toPublisher(new Deferred(new ChatUpdateTask(store, paymentcarditem, 3), 2)));
            }
            return completion;
        }

        case 1: // '\001'
            obj = (EntityId)obj;
            // byStatus is checked before byChat, so an id present in both maps gets only the
            // mode-1 update. An id in neither map yields the empty completion.
            PaymentCardItem paymentcarditem1 = (PaymentCardItem)store.byStatus.get(obj);
            if(paymentcarditem1 != null)
            {
                return Logger2.toPublisher(new Deferred(new ChatUpdateTask(store, paymentcarditem1, 1), 2));
            }
            PaymentCardItem paymentcarditem2 = (PaymentCardItem)store.byChat.get(obj);
            if(paymentcarditem2 != null)
            {
                return Logger2.toPublisher(new Deferred(new ChatUpdateTask(store, paymentcarditem2, 2), 2));
            } else
            {
                return Logger2.toPublisher(Empties.VALUE);
            }

        default:
            // The cast only checks the type; the holder's contents are not used.
            obj = (OptionalHolder)obj;
            return Logger2.toPublisher(new Deferred(new TaskRunner2(store, 6), 2));
        }
    }

    public final int kind;
    public final ChatIndex store;

    public EntryFunction(ChatIndex chatindex, int j)
    {
        kind = j;
        store = chatindex;
    }
}
