package app.dispatch4;

import app.callbacks.ActionHolder;
import app.ride.PaymentStore;
import app.session.Session;
import app.session.SessionProvider;

import bus.ConnectionApi;

import s50.f_2;

/**
 * A factory over one or two providers that builds the kind's binding from their values on each
 * get(). Kind 6 is the session's payment store over the payment factory's product; kind 7 the
 * session provider, whose requests go over the server connection once one attaches (the app
 * callbacks and the session's settings that it is built over ask nothing of it); kind 9 the
 * account repository, a holder of the account provider's product (the ride session's handler).
 */
public final class DispatchFactory implements s50.c_2 {
    public final f_2 first;
    public final f_2 second;
    public final int kind;

    public DispatchFactory(f_2 first, f_2 second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public DispatchFactory(f_2 source, int kind) {
        this(source, null, kind);
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 6:
                return new PaymentStore(this.first.get());
            case 7: {
                ConnectionApi api = new ConnectionApi();
                // The bus's request client is set where the connection is set up (PassengerApp).
                return new SessionProvider(api, new Session(api));
            }
            case 9:
                ActionHolder accounts = new ActionHolder();
                accounts.action = this.first.get();
                return accounts;
            default:
                throw new IllegalStateException("No binding of kind " + this.kind);
        }
    }
}
