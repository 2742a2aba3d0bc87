package app.values;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;

/** A result that gives one message as soon as it is subscribed to. */
public final class MessageResult extends z60.g_2<Object> {
    public final Object message;

    private MessageResult(Object message) {
        this.message = message;
    }

    public static MessageResult of(Object message) {
        return new MessageResult(message);
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        Maybe.just(message).subscribe(observer);
    }
}
