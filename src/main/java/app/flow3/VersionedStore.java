/*
 * Keeps an ItemIndex of NameArgsFragment records in step with a payment module's cash subject, its
 * other subject and the scope's changes, and reads records from it by id. The constructor
 * subscribes VersionedFetchFunction kinds 0, 1 and 2 to those three sources. lookupRecord, find
 * and load only read the index's items map and never start a fetch.
 */
package app.flow3;

import java.util.Objects;

import app.dispatch10.PaymentAccountModule;
import app.screens.args.NameArgsFragment;
import app.modules.Module;
import app.dispatch5.ItemIndex;
import logging.Logger2;
import app.model.EntityId;
import operators.MapOperator;
import reactive.OptionalResult;
import resources.CachedValue;
import scope.Scope;
import subjects.ChangeListener;

public final class VersionedStore implements app.cache.CacheStore, repositories.TransactionRepository
{

    public VersionedStore(Module context, ItemIndex itemindex, Scope scope)
    {
        a70.b_2 compositebag = new a70.b_2(0);
        repository = itemindex;
        // context must be a PaymentAccountModule, or the constructor throws ClassCastException.
        PaymentAccountModule paymentaccountmodule = (PaymentAccountModule)context;
        ChangeListener changelistener = paymentaccountmodule.cashSubject;
        // A null index fails fast here, after repository is already assigned.
        Objects.requireNonNull(itemindex);
        CachedValue cachedvalue = Logger2.toPublisher(new MapOperator(changelistener, new VersionedFetchFunction(itemindex, 0))).subscribe();
        ChangeListener changelistener1 = paymentaccountmodule.otherSubject;
        CachedValue cachedvalue1 = Logger2.toPublisher(new MapOperator(changelistener1, new VersionedFetchFunction(itemindex, 1))).subscribe();
        ChangeListener changelistener2 = scope.changes();
        compositebag.addAll(new CachedValue[] {
            cachedvalue, cachedvalue1, Logger2.toPublisher(new MapOperator(changelistener2, new VersionedFetchFunction(itemindex, 2))).subscribe()
        });
    }

    public final OptionalResult lookupRecord(EntityId entityid)
    {
        // A stored value of another type throws ClassCastException; an absent id passes null to
        // ofNullable.
        return OptionalResult.ofNullable((NameArgsFragment)repository.items.get(entityid));
    }

    /** The same as find, under the name the top-up screen loads by. */
    public final z60.g_2 load(EntityId entityid)
    {
        return find(entityid);
    }

    public final z60.g_2 find(EntityId entityid)
    {
        // Reads only the index; a missing id yields an empty result.
        return z60.g_2.m((NameArgsFragment)repository.items.get(entityid));
    }

    public final ItemIndex repository;
}
