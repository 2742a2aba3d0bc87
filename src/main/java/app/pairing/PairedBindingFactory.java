package app.pairing;

import analytics.AnalyticsProvider;

import app.dispatch10.AccountCounterStore;
import app.dispatch10.PaymentHub;

import bus.MessageBus;

/**
 * Builds one of the app component's objects from two of its bindings, a new one on each get(); kind
 * picks which: 8 the account counters over the message bus and the payment hub, 9 the ride repository
 * over the session's components and the busy-session watcher, 11 the analytics tracker the app set up.
 */
public final class PairedBindingFactory implements s50.c_2 {
    public final Object first;
    public final s50.f_2 second;
    public final int kind;

    public PairedBindingFactory(Object first, s50.f_2 second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 8:
                return new AccountCounterStore((MessageBus) ((s50.f_2) first).get(), (PaymentHub) second.get());
            case 9:
                return new app.flow3.RideRepository((app.session.ComponentHolder) ((s50.f_2) first).get(), (qj.BusySessionWatcher) second.get());
            case 11:
                return AnalyticsProvider.INSTANCE.get();
            default:
                throw new IllegalStateException("PairedBindingFactory kind " + kind + " is not written yet");
        }
    }
}
