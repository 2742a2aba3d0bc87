package app.presenter;

/**
 * Checks a server's reply on its way to the screen, chosen by kind (25: an order's reload). A reply
 * that came back as an error is thrown, so the stream fails with it; any other reply goes on.
 */
public final class ExceptionHandler implements c70.i_2 {
    public final int kind;

    public ExceptionHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply_2(Object reply) throws Throwable {
        if (reply instanceof Throwable) {
            throw (Throwable) reply;
        }
        return reply;
    }
}
