package app.work2;

import java.util.concurrent.Callable;

/**
 * A call made on a server API when its single is subscribed to; kind 1: the order session's API is
 * handed over at subscription, for the order-create step to send its request through it.
 */
public final class ApiHandoverCallable implements Callable<Object> {
    public final Object api;
    public final int kind;

    public ApiHandoverCallable(Object api, int kind) {
        this.api = api;
        this.kind = kind;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 1:
                return api;
            default:
                throw new IllegalStateException("ApiHandoverCallable kind " + kind);
        }
    }
}
