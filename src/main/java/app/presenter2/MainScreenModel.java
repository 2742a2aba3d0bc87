package app.presenter2;

import app.list2.ItemModel;
import app.list2.ListModel;
import app.list2.ModelHost;

import booking.ScreenModel;

/**
 * Both fields stay null until ScreenPresenter.createModel assigns them after construction.
 */
public final class MainScreenModel extends ScreenModel {
    public MainScreenModel(ModelHost coordinator) {
        super(coordinator);
    }

    public ItemModel menuModel;

    public ListModel listModel;
}
