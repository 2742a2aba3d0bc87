package app.factory;

import app.ride.CartStore;
import app.ride.OrderStore;

import s50.f_2;

/**
 * A factory over a pair of providers: each get() asks both and builds the kind's binding from the
 * two values, in order. Kind 0 is the order store (its repository, then the source of the stored
 * orders); kind 1 the app's uploads (the upload requests, then the network client); kind 2 the
 * session's cart store (session, then network client); kind 6 the places' layout (the component
 * holder whose services keep the recent places, then the base URL).
 */
public final class PairedFactory implements s50.c_2 {
    public final f_2 first;
    public final f_2 second;
    public final int kind;

    public PairedFactory(f_2 first, f_2 second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public PairedFactory(f_2 first, f_2 second) {
        this(first, second, 0);
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                return new OrderStore(this.first.get(), (OrderStore.OrderSource) this.second.get());
            case 1:
                return new UploadRequests(this.first.get(), this.second.get());
            case 2:
                return new CartStore(this.first.get(), this.second.get());
            case 6:
                return new app.dispatch13.DispatchWrapper(6, this.first.get(), this.second.get());
            default:
                throw new IllegalStateException("No binding of kind " + this.kind);
        }
    }
}
