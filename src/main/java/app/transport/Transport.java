package app.transport;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;

/**
 * The session's line to the server: open once its client starts (status OPEN); each message sent
 * on it goes out through outgoing, which the connection forwards to the server. It also keeps the
 * settings the server gave for address lookups and for the session's features.
 */
public class Transport extends app.repository.ApiRepository implements connection.Connection {
    /** The status set as the connection client starts: the line takes messages. */
    public static final int OPEN = 4;

    public int status;
    public Object lookupSettings;
    public Object featureSettings;
    public final y70.h_2 outgoing = new y70.h_2();

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isOpen() {
        return status == OPEN;
    }

    /** Opens the line: it takes messages from now on. */
    @Override
    public void open() {
        setStatus(OPEN);
    }

    @Override
    public boolean isConnected() {
        return isOpen();
    }

    /** Sends the message on the line (see send). */
    @Override
    public void submit(Object message) {
        send(message).k();
    }

    /** Sends the message once subscribed to; completes when it has been handed on. */
    public z60.a_2 send(Object message) {
        return new z60.a_2() {
            @Override
            protected void subscribeActual(CompletableObserver observer) {
                Completable.fromAction(() -> outgoing.onNext(message)).subscribe(observer);
            }
        };
    }
}
