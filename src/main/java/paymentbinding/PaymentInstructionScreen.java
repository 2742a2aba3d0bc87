package paymentbinding;

import app.list2.BaseViewBinder;

import widget.ToolbarView;

/** The payment instruction screen's views: the toolbar and the instruction title. */
public final class PaymentInstructionScreen {
    public ToolbarView toolbar;
    public BaseViewBinder instructionTitle;
}
