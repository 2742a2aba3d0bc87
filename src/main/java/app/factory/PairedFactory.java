package app.factory;

import app.ride.CartStore;

import s50.f_2;

/**
 * A factory over a pair of providers: each get() asks both and builds the kind's binding from the
 * two values, in order. Kind 2 is the session's cart store (session, then network client).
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
            case 2:
                return new CartStore(this.first.get(), this.second.get());
            default:
                throw new IllegalStateException("No binding of kind " + this.kind);
        }
    }
}
