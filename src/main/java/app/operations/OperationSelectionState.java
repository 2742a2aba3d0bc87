/*
 * Holds the view binders of the operation-selection screen, built with a navigator.
 * OperationResultMapper uses selectedOperationId or selectedOperationKey as the key into the
 * presenter's operationsByButton, and writes the enabled or disabled text into operationSelector.
 */
package app.operations;

import app.list2.BaseViewBinder;
import app.list2.LabelBinder;
import binders.Navigator;
import app.list2.SimpleViewBinder;
import app.list2.TextViewBinder;

import booking.BookingPresenter;

public final class OperationSelectionState extends BookingPresenter {

    public SimpleViewBinder selectedOperationId;
    public SimpleViewBinder selectedOperationKey;
    public SimpleViewBinder mainView;

    public LabelBinder balanceLabel;
    public LabelBinder errorView;
    public BaseViewBinder statusView;

    public TextViewBinder operationSelector;
    public TextViewBinder primaryAction;
    public TextViewBinder secondaryAction;
    public TextViewBinder tertiaryAction;

    public OperationSelectionState(Navigator navigator) {
        super(navigator);
    }
}
