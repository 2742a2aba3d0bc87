package callables;

import java.util.concurrent.Callable;

import app.api.TopUpRequest;

/**
 * Reads a value off a request when called: kind 6 gives the top-up's wallet, or null (nothing)
 * while no wallet has been made for it yet.
 */
public final class RequestCallable implements Callable<Object> {
    public final TopUpRequest request;
    public final int kind;

    public RequestCallable(TopUpRequest request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return request.walletId;
    }
}
