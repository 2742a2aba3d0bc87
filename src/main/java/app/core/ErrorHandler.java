package app.core;

/** Takes an error that a subscription could not handle itself. */
public interface ErrorHandler extends c70.f_2<Throwable> {
    @Override
    void accept(Throwable error);

    /** Reports an error that nothing else handles, to the reactive core's global handler. */
    static void onError(Throwable error) {
        io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(error);
    }
}
