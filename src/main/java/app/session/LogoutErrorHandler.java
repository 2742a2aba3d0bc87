/*
 * Logs each Throwable it accepts on the holder's logger, with a fixed logout-failure message.
 */
package app.session;

public final class LogoutErrorHandler
implements c70.f_2 {
    public final ComponentHolder context;

    public LogoutErrorHandler(ComponentHolder componentHolder) {
        this.context = componentHolder;
    }

    @Override
    public void accept(Object object) {
        // A non-Throwable argument fails this cast.
        Throwable error = (Throwable)object;
        this.context.logger.error("Error happened on logout account.", error);
    }
}
