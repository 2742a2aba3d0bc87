package app.core;

/** Takes an error that a subscription could not handle itself. */
public interface ErrorHandler extends c70.f_2<Throwable> {
    @Override
    void accept(Throwable error);
}
