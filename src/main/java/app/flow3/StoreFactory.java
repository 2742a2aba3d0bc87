/*
 * Builds one of twelve store types on demand from three injected dependencies, with the
 * constructor's kind fixing which one. Each get call reads all three dependencies afresh through
 * their own get and constructs a new store, so nothing is cached between calls.
 */
package app.flow3;

import app.dispatch10.AccountCounterStore;
import app.dispatch10.PaymentController;
import app.dispatch10.PaymentHub;
import app.modules.Module;
import app.dispatch5.AddressCache;
import app.dispatch5.ChatCache;
import app.dispatch5.ChatIndex;
import app.dispatch5.ContactCache;
import app.dispatch5.ItemIndex;
import app.dispatch5.ItemStore;
import app.dispatch5.PendingMap;
import app.dispatch5.SortedStore;
import app.dispatch5.TagCache;
import app.dispatch5.TagIndex;
import app.dispatch5.TokenCache;
import inject.Getter;
import inject.Supplier;
import providers.ContextSource;
import app.filter.ResultCache;
import scope.Scope;
import wiring.ScopeProvider;

public final class StoreFactory
    implements Getter
{

    public StoreFactory(s50.f_2 contextsource, s50.f_2 supplier, s50.f_2 scopeprovider, int j)
    {
        kind = j;
        source = contextsource;
        provider = supplier;
        executor = scopeprovider;
    }

    // kind selects the store that is built from the three injected dependencies
    public Object get()
    {
        // Each case casts the three values to the types its store takes, so a dependency of the
        // wrong type throws ClassCastException at get time, not when the factory is created. Kinds
        // 6, 9 and 10 take a first value that is not a Module.
        switch(kind) {
        case 0: // '\0'
            return new FontStore((Module)source.get(), (PendingMap)provider.get(), (Scope)executor.get());

        case 1: // '\001'
            return new EntryStore((Module)source.get(), (ChatIndex)provider.get(), (Scope)executor.get());

        case 2: // '\002'
            return new LookupRepository((Module)source.get(), (TagCache)provider.get(), (Scope)executor.get());

        case 3: // '\003'
            return new ItemRepository((Module)source.get(), (AddressCache)provider.get(), (Scope)executor.get());

        case 4: // '\004'
            return new ReportRepository((Module)source.get(), (ChatCache)provider.get(), (Scope)executor.get());

        case 5: // '\005'
            return new StatusRepository((Module)source.get(), (ContactCache)provider.get(), (Scope)executor.get());

        case 6: // '\006'
            return new SummaryHolder((SortedStore)source.get(), (PaymentController)provider.get(), (Scope)executor.get());

        case 7: // '\007'
            return new RecordRepository((Module)source.get(), (TokenCache)provider.get(), (Scope)executor.get());

        case 8: // '\b'
            return new VersionedStore((Module)source.get(), (ItemIndex)provider.get(), (Scope)executor.get());

        case 9: // '\t'
            return new ListStore((AccountCounterStore)source.get(), (ResultCache)provider.get(), (Scope)executor.get());

        case 10: // '\n'
            return new ValueStore((PaymentHub)source.get(), (ItemStore)provider.get(), (Scope)executor.get());
        }
        // Any kind outside 0 to 10, negative ones included, falls through to LoaderFactory, so a
        // mistyped kind builds a store instead of failing.
        return new LoaderFactory((Module)source.get(), (TagIndex)provider.get(), (Scope)executor.get());
    }

    /**
     * Supplies the Scope for every kind, whatever its name suggests.
     */
    public final s50.f_2 executor;
    public final s50.f_2 source;
    public final s50.f_2 provider;
    public final int kind;
}
