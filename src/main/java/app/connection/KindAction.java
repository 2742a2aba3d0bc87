package app.connection;

import app.client.ClientContext;

/**
 * The work the connection handler runs for an incoming message, by kind: 1 a text message, which
 * asks for none of its own (the dispatcher already has its event): it completes at once.
 */
public final class KindAction implements ConnectionAction {
    public final int kind;

    public KindAction(int kind) {
        this.kind = kind;
    }

    @Override
    public z60.a_2 apply(ClientContext context) {
        return z60.a_2.of(io.reactivex.rxjava3.core.Completable.complete());
    }
}
