// Stand-in for RxJava's Functions.ON_ERROR_MISSING under the name functions.DefaultHandlers: an error
// that nobody handles goes to the plugins' error handler.
package functions;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class DefaultHandlers {
    public static final c70.f_2<Throwable> errorHandler =
            e -> RxJavaPlugins.onError(new OnErrorNotImplementedException(e));

    private DefaultHandlers() {
    }
}
