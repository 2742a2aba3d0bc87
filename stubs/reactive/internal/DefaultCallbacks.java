// Stand-in for RxJava's internal default callbacks (reactive.internal.DefaultCallbacks): the error
// handler that hands errors to the plugins' handler, and the condition that always matches.
package reactive.internal;

import app.core.ErrorHandler;
import io.reactivex.rxjava3.functions.Predicate;

public final class DefaultCallbacks {
    public static final ErrorHandler ERROR_HANDLER = error -> io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(error);
    public static final Predicate<Object> ALWAYS_TRUE = value -> true;

    private DefaultCallbacks() {
    }
}
