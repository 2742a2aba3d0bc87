package app.binding;

import app.instances.InstanceBinding;
import app.wiring.AppModule;

/**
 * One binding of a module, picked by kind. Over the app module (kinds 5 to 29) each kind asks one
 * of the module's providers: 5 the network client, 6 the token provider, 7 the account store,
 * 8 payments, 9 uploads, 10 the auth repository, 11 the log, 12 orders, 13 the client,
 * 14 the account repository, 15 the timer, 16 the page loader, 17 events, 18 the account,
 * 19 the clock, 20 the session, 21 the sync use case, 22 the state, 23 the cart, 24 the result
 * cache, 25 the page cache, 26 tickets, 27 the base URL, 29 coupons; 28 gives the component
 * holder that the graph was made for. Over a component dependency (kinds 2 to 4), the session's
 * message bus: kind 2 the shelf's listener set, made once; kind 3 the session's manager, as the
 * session's binding 11 gives it; kind 4 the payments' controller over the bus, made once. Each get()
 * asks again.
 */
public final class ModuleBinding extends app.di.SwitchingProvider implements app.data.ListenerSetProvider {
    public final AppModule module;
    public final s50.d_2 state;
    public final InstanceBinding dependency;
    public final int kind;
    private app.collections.ListenerSet listeners;
    private app.dispatch10.PaymentController payments;

    public ModuleBinding(AppModule module, s50.d_2 state, int kind) {
        super(null, kind);
        this.module = module;
        this.state = state;
        this.dependency = null;
        this.kind = kind;
    }

    public ModuleBinding(InstanceBinding dependency, int kind) {
        super(dependency, 11);
        this.module = null;
        this.state = null;
        this.dependency = dependency;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (dependency != null) {
            // Kind 2 is the shelf's listener set (the entries it adds and removes), one for the binding.
            if (kind == 2) {
                if (listeners == null) {
                    listeners = new app.collections.ListenerSet(0);
                    // The merchants the server sends (1185) reach it as they come.
                    ((bus.MessageBus) dependency.get()).subscribe(1185, new app.dispatch5.SwitchFunction(listeners, 11));
                }
                return listeners;
            }
            if (kind == 4) {
                if (payments == null) {
                    payments = new app.dispatch10.PaymentController((bus.MessageBus) dependency.get());
                }
                return payments;
            }
            return super.get();
        }
        AppModule m = this.module;
        switch (this.kind) {
            case 5:
                return m.networkClient.get();
            case 6:
                return m.tokenProvider.get();
            case 7:
                return m.accountStore.get();
            case 8:
                return m.paymentProvider.get();
            case 9:
                return m.uploadProvider.get();
            case 10:
                return m.authRepository.get();
            case 11:
                return m.logProvider.get();
            case 12:
                return m.orderProvider.get();
            case 13:
                return m.clientProvider.get();
            case 14:
                return m.accountRepository.get();
            case 15:
                return m.timerProvider.get();
            case 16:
                return m.pageLoader.get();
            case 17:
                return m.eventProvider.get();
            case 18:
                return m.accountProvider.get();
            case 19:
                return m.clockSource.get();
            case 20:
                return m.sessionProvider.get();
            case 21:
                return m.syncUseCase.get();
            case 22:
                return m.stateProvider.get();
            case 23:
                return m.cartProvider.get();
            case 24:
                return m.resultCache.get();
            case 25:
                return m.pageCache.get();
            case 26:
                return m.ticketProvider.get();
            case 27:
                return m.baseUrl.get();
            case 28:
                return state.get();
            default:
                return m.couponProvider.get();
        }
    }
}
