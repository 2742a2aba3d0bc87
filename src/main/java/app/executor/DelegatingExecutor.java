/*
 * Each request goes to a StepSupplier of step 13, built with this executor and the request, and
 * its result is returned.
 */
package app.executor;

import app.async.StepSupplier;
import app.http.HttpRequestSpec;

/** Hands each request on to its delegate, unchanged. */
public class DelegatingExecutor implements RequestExecutor {
    public final RequestExecutor delegate;

    public DelegatingExecutor(RequestExecutor delegate) {
        this.delegate = delegate;
    }

    @Override
    public z60.s_2 execute(HttpRequestSpec request) {
        // A result that is not a z60.s_2 makes this cast throw ClassCastException.
        return (z60.s_2) new StepSupplier(13, this, request).get();
    }
}
