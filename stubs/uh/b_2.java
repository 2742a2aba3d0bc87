// Stand-in for RxJava's Functions.OnErrorMissingConsumer (minified as uh.b_2): hands the error to the global handler.
package uh;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class b_2 implements errors.MissingErrorHandler {
    @Override
    public void accept(Throwable error) {
        RxJavaPlugins.onError(new OnErrorNotImplementedException(error));
    }
}
