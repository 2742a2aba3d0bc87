/*
 * Binds the payment account screen's views on top of a BookingScreenHandle. There is a list, two
 * simple views, a button and four text fields, each created with its own ViewFieldSelector index
 * from 10 to 17, plus a close button found by the navigation_button id. The close button lookup
 * works on either an Activity or a View and yields null for any other target.
 */
package app.payment.screen;

import app.base2.BaseScreen;

import app.list2.ButtonBinder;
import app.list2.ListBinder;
import app.list2.SimpleViewBinder;
import app.list2.TextFieldBinder;

import booking.BookingScreenHandle;

import app.screen3.ViewFieldSelector;

public final class PaymentAccountScreen extends BookingScreenHandle {
    public final ListBinder accountList;
    public final SimpleViewBinder accountPicker;
    public final ButtonBinder accountForm;
    public final TextFieldBinder accountHeader;
    public final SimpleViewBinder cardPicker;
    public final TextFieldBinder cardForm;
    public final TextFieldBinder bankForm;
    public final TextFieldBinder footerForm;
    /** The screen's close button: the view with the id navigation_button. */
    public final app.list2.NavigationButtonBinder closeButton = new app.list2.NavigationButtonBinder(this, target ->
            target instanceof android.app.Activity ? ((android.app.Activity) target).findViewById(sn.com.senexpat.dakar.passager.R.id.navigation_button)
                    : target instanceof android.view.View ? ((android.view.View) target).findViewById(sn.com.senexpat.dakar.passager.R.id.navigation_button) : null);

    public PaymentAccountScreen(BaseScreen actual) {
        // super runs first, then the closeButton field initializer, so the close button exists
        // before any binder below is created.
        super(actual);

        accountList = new ListBinder(this, new ViewFieldSelector(10));

        accountPicker = new SimpleViewBinder(this, new ViewFieldSelector(11));

        accountForm = new ButtonBinder(this, new ViewFieldSelector(12));

        // Text fields go through bindTextField, while the list, simple-view and button binders are
        // constructed directly with this screen.
        accountHeader = bindTextField(new ViewFieldSelector(13));
        cardPicker = new SimpleViewBinder(this, new ViewFieldSelector(14));
        cardForm = bindTextField(new ViewFieldSelector(15));
        bankForm = bindTextField(new ViewFieldSelector(16));
        footerForm = bindTextField(new ViewFieldSelector(17));
    }
}
