package app.screen4;

import app.list2.ButtonBinder;
import app.list2.DetailsBinder;
import app.list2.LabelBinder;
import app.list2.ListContext;
import app.list2.SectionBinder;
import app.list2.SimpleViewBinder;

import booking.ScreenModel;

/**
 * Holds binders for the form sections. The constructor sets none of them, so each stays null until
 * assigned.
 */
public final class PaymentFormScreen extends ScreenModel {
    public SectionBinder formState;
    public LabelBinder firstOptions;
    public SimpleViewBinder primaryDetails;
    public ButtonBinder secondOptions;
    public DetailsBinder selectionModel;
    public DetailsBinder secondaryDetails;
    public SectionBinder summary;

    public PaymentFormScreen(ListContext listContext) {
        super(listContext);
    }
}
