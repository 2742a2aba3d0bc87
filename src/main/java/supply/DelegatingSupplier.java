/*
 * Supplies an object by delegating to a supplier field of the source given at construction. The
 * result passes through NullChecks.check before it is returned.
 */
package supply;

import autocomplete.ChallengeConfig;

import app.checks.NullChecks;

import app.dispatch10.PaymentHub;

import app.metadata.MetadataContext;

import inject.Supplier;

import app.session.SessionProvider;

public final class DelegatingSupplier implements Supplier {
    public final int kind;
    public final Object source;

    public DelegatingSupplier(Object listenerList, int kind) {
        this.kind = kind;
        this.source = listenerList;
    }

    @Override
    public final Object get() {
        // Kind 0 needs a MetadataContext source and yields a SessionProvider. Any other kind needs
        // a ChallengeConfig and yields a PaymentHub.
        switch (this.kind) {
            case 0:
                SessionProvider checkNotNull = (SessionProvider) ((Supplier) ((MetadataContext) this.source).versionRequirements).get();
                NullChecks.check(checkNotNull);
                return checkNotNull;
            default:
                PaymentHub checkNotNull2 = (PaymentHub) ((Supplier) ((ChallengeConfig) this.source).hubSupplier).get();
                NullChecks.check(checkNotNull2);
                return checkNotNull2;
        }
    }
}
