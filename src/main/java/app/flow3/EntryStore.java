package app.flow3;

import java.util.Collection;
import java.util.Collections;
import java.util.Objects;

import app.dispatch10.PaymentAccountModule;
import app.modules.Module;
import app.dispatch5.ChatIndex;
import logging.Logger2;
import operators.MapOperator;
import resources.CachedValue;
import scope.Scope;
import subjects.ChangeListener;

/**
 * Keeps a ChatIndex in step with account and other events, and reads it grouped by owner.
 */
public final class EntryStore extends SyncWorker
{

    public EntryStore(Module context, ChatIndex chatindex, Scope scope)
    {
        super(chatindex);
        a70.b_2 compositebag = new a70.b_2(0);
        source = context;
        store = chatindex;
        cache = chatindex;
        PaymentAccountModule paymentaccountmodule = (PaymentAccountModule)context;
        ChangeListener changelistener = paymentaccountmodule.accountsSubject;
        // accountsSubject feeds kind 0, otherSubject feeds kind 1, and scope changes feed the
        // default branch; each value's completion (the index's update) is run.
        a70.c_2 cachedvalue = Logger2.toPublisher(new m70.j0_2(changelistener, new EntryFunction(chatindex, 0))).k();
        ChangeListener changelistener1 = paymentaccountmodule.otherSubject;
        Objects.requireNonNull(chatindex);
        a70.c_2 cachedvalue1 = Logger2.toPublisher(new m70.j0_2(changelistener1, new EntryFunction(chatindex, 1))).k();
        ChangeListener changelistener2 = scope.changes();
        compositebag.addAll(new a70.c_2[] {
            cachedvalue, cachedvalue1, Logger2.toPublisher(new m70.j0_2(changelistener2, new EntryFunction(chatindex, 2))).k()
        });
    }

    public final Collection allEntries()
    {
        // Each element is a per-owner collection, not a single entry.
        return store.byOwner.values();
    }

    public final Collection entriesFor(String s)
    {
        // A found collection is returned as stored, without copying. An unknown owner gets the
        // immutable empty set, so callers must not add to the result.
        Collection collection = (Collection)store.byOwner.get(s);
        if(collection != null)
        {
            return collection;
        } else
        {
            return Collections.EMPTY_SET;
        }
    }

    public final ChatIndex store;
    /** The same index, under the name the payment session's readers use. */
    public final ChatIndex cache;
    public final Module source;

    /** The entries as they stand now: the store's index. */
    public final ChatIndex getSnapshot()
    {
        return store;
    }
}
