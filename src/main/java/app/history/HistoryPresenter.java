package app.history;

import app.presenter.BasePresenter;

import java.util.Collections;
import java.util.List;

/**
 * The history screen's presenter: holds the items the screen lists, against which each payment
 * card is matched when its row is built.
 */
public class HistoryPresenter extends BasePresenter {
    /** The items on the screen; empty until the first load. */
    public List<?> items = Collections.emptyList();

    public HistoryPresenter(Object serviceProvider) {
        super(serviceProvider);
    }
}
