/*
 * Holds the identity screen's bindable properties; the constructor assigns none, so each field is
 * null until set. The order tasks in this package reach it through their task context's binder and
 * change only orderState.
 */
package app.customer.ui3;

import app.list2.ButtonBinder;
import app.list2.CodeEditBinder;
import app.list2.DataSourceProperty;
import app.list2.NavigationStateBinder;
import app.list2.StateProperty;
import app.list2.ViewModelContext;

import booking.BaseViewModel;

public final class IdentityViewModel extends BaseViewModel {

    public StateProperty loadingState;
    public DataSourceProperty dataSource;
    public StateProperty errorState;
    public NavigationStateBinder navigationState;
    public CodeEditBinder sessionState;
    public StateProperty refreshState;
    public ButtonBinder orderState;
    /** The date shown on the identity view. */
    public app.list2.TextBinder dateField;

    public IdentityViewModel(ViewModelContext context) {
        super(context);
    }
}
