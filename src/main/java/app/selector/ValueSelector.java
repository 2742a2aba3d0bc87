/*
 * One Function class whose fixed index chooses what apply reads from its input. Cases 0–8 expect a
 * PixDetailsActivity, 13–26 a CustomerConfirmOrderActivity and the default branch a
 * CustomerTripTotalActivity; each reads one field, casts it to m, calls getValue() and casts the
 * result to a widget type. The other cases read from a FlagComparable, ViewState, SavedPlace or
 * BaseSheetActivity, or build an event from a LocationServicesResult. The input must be the type
 * its index expects, or apply throws ClassCastException.
 */
package app.selector;

import com.lanviren.taxi.android.presentation.view.pix.PixDetailsActivity;
import com.lanviren.taxi.customer.view.CustomerConfirmOrderActivity;
import com.lanviren.taxi.customer.view.CustomerTripTotalActivity;

import d80.m;

import app.events.EnumObjectEventJ;
import app.events.PickupDetailsAction;

import app.form.BackButtonBinding;
import app.form.BaseViewHolder;
import app.form.EditTextHolder;
import app.form.PinWidget;
import app.form.ImageViewWidget;
import app.form.PaymentAccountTitleView;
import app.form.TextViewWidget;
import widgets.ViewWidget;
import app.form.WidgetBundle;

import location.LocationServicesResult;
import screens.BaseSheetActivity;
import app.tasks2.ViewSwipeList;
import app.customer.ui2.ActivityNoOpHolderB;
import app.customer.ui2.SosButtonHolder;
import viewstate.EmptyContent;
import viewstate.ViewState;

import java.util.function.Function;

public final class ValueSelector implements Function {

    public final int index;


    /**
     * The index never changes, so each instance always applies the same case.
     */
    public ValueSelector(int index) {
        this.index = index;
    }


    @Override
    public final Object apply(Object route) {
        // Only 0 through 28 have their own case; any other index, such as 29 or -1, falls to
        // default.
        switch (this.index) {
            case 0:
                // Cases 0–8 differ only in which dependency field is read and the type it is cast
                // to; four of them return an EditTextHolder, from dependency2, 7, 8 and 9.
                return (TextViewWidget) ((m) ((PixDetailsActivity) route).dependency3).getValue();
            case 1:
                return (ImageViewWidget) ((m) ((PixDetailsActivity) route).dependency4).getValue();
            case 2:
                return (EditTextHolder) ((m) ((PixDetailsActivity) route).dependency2).getValue();
            case 3:
                return (TextViewWidget) ((m) ((PixDetailsActivity) route).dependency10).getValue();
            case 4:
                return (PaymentAccountTitleView) ((m) ((PixDetailsActivity) route).dependency5).getValue();
            case 5:
                return (ViewSwipeList) ((m) ((PixDetailsActivity) route).dependency6).getValue();
            case 6:
                return (EditTextHolder) ((m) ((PixDetailsActivity) route).dependency7).getValue();
            case 7:
                return (EditTextHolder) ((m) ((PixDetailsActivity) route).dependency8).getValue();
            case 8:
                return (EditTextHolder) ((m) ((PixDetailsActivity) route).dependency9).getValue();
            case 9:
                // Returns the account reference itself, the one FlagComparable.hasSameAccount
                // compares by ==.
                return ((FlagComparable) route).account;
            case 10:
                // Yields a boxed Boolean: false only when content is an EmptyContent, true for any
                // other content, null included, since null instanceof anything is false.
                return !(((ViewState) route).content instanceof EmptyContent);
            case 11:
                // Cases 11 and 12 each return one SavedPlace field, autoboxed if it is primitive.
                return ((app.savedplaces.SavedPlace) route).priorityIndex;
            case 12:
                return ((app.savedplaces.SavedPlace) route).timestamp;
            case 13:
                // Cases 13–26 read fields the way cases 0–8 do; six of them return a
                // PaymentAccountTitleView, one for each of the first to sixth account-title
                // fields.
                return (BackButtonBinding) ((m) ((CustomerConfirmOrderActivity) route).backButton).getValue();
            case 14:
                return (PaymentAccountTitleView) ((m) ((CustomerConfirmOrderActivity) route).fourthAccountTitle).getValue();
            case 15:
                return (TextViewWidget) ((m) ((CustomerConfirmOrderActivity) route).firstTextWidget).getValue();
            case 16:
                return (ActivityNoOpHolderB) ((m) ((CustomerConfirmOrderActivity) route).noOpHolder).getValue();
            case 17:
                return (app.form.ButtonWidget) ((m) ((CustomerConfirmOrderActivity) route).viewWidget).getValue();
            case 18:
                return (PaymentAccountTitleView) ((m) ((CustomerConfirmOrderActivity) route).fifthAccountTitle).getValue();
            case 19:
                return (BaseViewHolder) ((m) ((CustomerConfirmOrderActivity) route).baseViewHolder).getValue();
            case 20:
                return (PaymentAccountTitleView) ((m) ((CustomerConfirmOrderActivity) route).sixthAccountTitle).getValue();
            case 21:
                return (TextViewWidget) ((m) ((CustomerConfirmOrderActivity) route).secondTextWidget).getValue();
            case 22:
                return (WidgetBundle) ((m) ((CustomerConfirmOrderActivity) route).widgetBundle).getValue();
            case 23:
                return (PaymentAccountTitleView) ((m) ((CustomerConfirmOrderActivity) route).firstAccountTitle).getValue();
            case 24:
                return (PaymentAccountTitleView) ((m) ((CustomerConfirmOrderActivity) route).secondAccountTitle).getValue();
            case 25:
                return (PinWidget) ((m) ((CustomerConfirmOrderActivity) route).fieldWidget).getValue();
            case 26:
                return (PaymentAccountTitleView) ((m) ((CustomerConfirmOrderActivity) route).thirdAccountTitle).getValue();
            case 27:
                // The only case that builds a new object: a fresh EnumObjectEventJ tagged
                // PROCESS_LOCATION_SERVICES_RESULT carrying the given result, one per call.
                LocationServicesResult result = (LocationServicesResult) route;
                return new EnumObjectEventJ(PickupDetailsAction.PROCESS_LOCATION_SERVICES_RESULT, result);
            case 28:
                // Calls getContent() on the activity instead of reading a field.
                return ((BaseSheetActivity) route).getContent();
            default:
                // Reached for any index outside 0–28, so such an index throws ClassCastException
                // here unless the input is a CustomerTripTotalActivity.
                return (SosButtonHolder) ((m) ((CustomerTripTotalActivity) route).sosButton).getValue();
        }
    }

}
