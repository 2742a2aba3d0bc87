package order;

import app.presenter.ScreenPresenter;

import java.util.function.Supplier;

/** The text of the order form's snackbar, by kind: 2 the order error. */
public final class OrderSnackbarCallback implements Supplier {
    public final ScreenPresenter presenter;
    public final int kind;

    public OrderSnackbarCallback(ScreenPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return presenter.strings().orderErrorMessage();
    }
}
