/*
 * Holds the card payment screen's header and error states and a pending list action; the
 * constructor assigns none of them, so each starts null.
 */
package app.payment.method;

import app.list2.ListDelegate;
import app.list2.StateProperty;
import app.list2.ViewModelContext;

import booking.BaseViewModel;

public final class CardPaymentViewModel extends BaseViewModel {

    public StateProperty headerModel;
    public ListDelegate pendingAction;
    public StateProperty errorState;

    public CardPaymentViewModel(ViewModelContext context) {
        super(context);
    }
}
