package app.client;

import io.reactivex.rxjava3.core.Completable;

import java.util.function.Consumer;

import proto.Message2;

/**
 * The client a connection serves: the scheduler its handlers run on, and where its outgoing
 * messages go.
 */
public final class ClientContext {
    public final z60.r_2 scheduler;
    public final Consumer<Message2> out;

    public ClientContext(z60.r_2 scheduler, Consumer<Message2> out) {
        this.scheduler = scheduler;
        this.out = out;
    }

    /** Hands the message to the client's output once subscribed. */
    public z60.a_2 send(Message2 message) {
        return z60.a_2.of(Completable.fromAction(() -> out.accept(message)));
    }
}
