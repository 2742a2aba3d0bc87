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
import resources.CompositeBag;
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
        CompositeBag compositebag = new CompositeBag(0);
        source = context;
        store = chatindex;
        cache = chatindex;
        PaymentAccountModule paymentaccountmodule = (PaymentAccountModule)context;
        ChangeListener changelistener = paymentaccountmodule.accountsSubject;
        // accountsSubject feeds kind 0, otherSubject feeds kind 1, and scope changes feed the
        // default branch.
        CachedValue cachedvalue = Logger2.toPublisher(new MapOperator(changelistener, new EntryFunction(chatindex, 0))).subscribe();
        ChangeListener changelistener1 = paymentaccountmodule.otherSubject;
        Objects.requireNonNull(chatindex);
        CachedValue cachedvalue1 = Logger2.toPublisher(new MapOperator(changelistener1, new EntryFunction(chatindex, 1))).subscribe();
        ChangeListener changelistener2 = scope.changes();
        compositebag.addAll(new CachedValue[] {
            cachedvalue, cachedvalue1, Logger2.toPublisher(new MapOperator(changelistener2, new EntryFunction(chatindex, 2))).subscribe()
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
