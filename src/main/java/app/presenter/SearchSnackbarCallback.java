package app.presenter;

import java.util.function.Supplier;

/** The text of the address search screen's snackbar, by kind: 0 the search error. */
public final class SearchSnackbarCallback implements Supplier {
    public final ScreenPresenter presenter;
    public final int kind;

    public SearchSnackbarCallback(ScreenPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return presenter.strings().searchErrorMessage();
    }
}
