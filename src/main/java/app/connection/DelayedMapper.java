package app.connection;

import java.util.concurrent.TimeUnit;

import app.request.DelayedRequester;

/** Kind 1: hands a value on once delay (ms) has passed, as a single that emits it then. */
public final class DelayedMapper implements c70.i_2 {
    public final DelayedRequester requester;
    public final int kind;
    public final long delay;

    public DelayedMapper(DelayedRequester requester, int kind, long delay) {
        this.requester = requester;
        this.kind = kind;
        this.delay = delay;
    }

    @Override
    public Object apply(Object value) {
        return io.reactivex.rxjava3.core.Single.just(value).delay(delay, TimeUnit.MILLISECONDS);
    }
}
