package app.payload;

import java.util.concurrent.Callable;

/** Kind 0: gives the payload it holds, when called. */
public final class PayloadCallable implements Callable {
    public final Object payload;
    public final int kind;

    public PayloadCallable(Object payload, int kind) {
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return payload;
    }
}
