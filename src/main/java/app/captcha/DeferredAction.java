package app.captcha;

import java.util.Map;

import app.analytics.AnalyticsClient;
import app.protobuf.exception.TypedException;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Supplier;
import text.MessageFormatter;

/**
 * Work made only when a completable is subscribed to; kind says which: 1 the error of an
 * unexpected message (its text with the arguments filled in), 6 handing the parameters to the
 * analytics client.
 */
public final class DeferredAction implements Supplier<Object>, Action {
    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object get() {
        if (kind == 1) {
            return new TypedException(kind, MessageFormatter.format((String) first, (Object[]) second), null);
        }
        return Completable.fromAction(this);
    }

    @Override
    public void run() {
        ((AnalyticsClient) first).setParameters((Map) second);
    }
}
