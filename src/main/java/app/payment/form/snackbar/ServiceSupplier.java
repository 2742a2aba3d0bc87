package app.payment.form.snackbar;

import java.util.function.Supplier;

import app.payment.form.base.CardFormPresenterBase;
import cardstate.ErrorNotice;

/**
 * The text of a card form's snackbar, by kind: 24 the retry offer's (the session's error message,
 * owner the form's presenter), 25 an error notice's own message (owner the notice).
 */
public final class ServiceSupplier implements Supplier<Object> {
    public final Object owner;
    public final int mode;

    public ServiceSupplier(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public Object get() {
        switch (mode) {
            case 24:
                return ((CardFormPresenterBase) owner).session.getSessionData().errorMessage();
            default:
                return ((ErrorNotice) owner).message;
        }
    }
}
