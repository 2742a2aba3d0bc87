/*
 * A provider that builds a new object on each get() from three other providers; kind chooses what
 * it builds. Kind 0 builds an EtaProvider from a repository, a location source and a checkout bus.
 * Any other kind builds a ShelfStore.
 */
package app.async;

import app.checkout.CheckoutBus;
import app.data.ListenerSetProvider;
import app.dispatch4.PaymentServiceFactory;
import app.dispatch5.StoreState;
import app.flow3.ShelfStore;
import app.collections.ListenerSet;
import app.location.LocationSource;
import app.modules.CheckoutBusProvider;
import app.repository.EtaRepository;
import app.wiring.LocationSourceProvider;

public final class ProviderFactory implements s50.c_2 {
    public final int kind;

    /**
     * What each provider must supply depends on kind, and get() casts the providers and their
     * values to match.
     */
    public final s50.f_2 firstProvider;
    public final s50.f_2 secondProvider;
    public final s50.f_2 thirdProvider;

    public ProviderFactory(s50.f_2 firstProvider, s50.f_2 secondProvider, s50.f_2 thirdProvider, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Each call makes a fresh EtaProvider, with its own empty cache and its own
                // location subscription.
                return new EtaProvider((EtaRepository) ((PaymentServiceFactory) this.firstProvider).get(), (LocationSource) ((LocationSourceProvider) this.secondProvider).get(), (CheckoutBus) ((CheckoutBusProvider) this.thirdProvider).get());
            default:
                // Used for every kind except 0; the third provider's value is cast to scope.Scope.
                return new ShelfStore((StoreState) this.firstProvider.get(), (ListenerSet) ((ListenerSetProvider) this.secondProvider).get(), (scope.Scope) ((LocationSourceProvider) this.thirdProvider).get());
        }
    }
}
