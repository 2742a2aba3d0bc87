/*
 * Maps one argument to one value, with the branch fixed by the selector given at construction, so
 * each instance acts as its own single-purpose function. Most branches cast the argument to a
 * screen or activity type and return the value held by one of its lazy fields. The rest wrap a
 * string in an input spec, unpack a list entry or map entry, build an empty list, read a payment
 * key or unwrap an Optional. An argument of the wrong type fails with a ClassCastException at the
 * first cast it does not pass.
 */
package app.customer.ui3;

import com.lanviren.taxi.android.presentation.view.IdentityCodeActivity;
import com.lanviren.taxi.customer.view.CustomerOrderSummaryActivity;

import lazy.LazyValue;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

import summary.OrderStopsApi;
import stops.OrderStopsData;

import app.form.BackButtonBinding;
import app.form.CodeEditBinding;
import app.form.ImageViewWidget;
import app.form.MessageButton;
import app.form.PaymentAccountTitleView;
import app.form.TextViewWidget;

import app.form2.ItemCell;

import app.messages.PaymentMethodKey;

import app.tasks2.ViewSwipeList;
import app.ui.Screen;

import app.util4.KeyValuePair;

import app.view.RunnableHolder;

import app.customer.ui2.ActivityNoOpHolderC;
import app.customer.ui2.DestinationTextHolder;
import app.customer.ui2.MarqueeTextHolder;
import app.customer.ui2.OrderSummaryTimeHolder;
import app.customer.ui2.StyledTextRow;

import input.InputSpec;
import app.stops.StopType;

public final class ActivityDataSelector implements Function {

    /**
     * Chosen once per instance; values 0 to 28 pick the matching case below, and any other value,
     * negative ones included, takes the default branch.
     */
    public final int selector;

    
    public ActivityDataSelector(int selector) {
        this.selector = selector;
    }
    
    
    @Override
    public final Object apply(Object object) {
        switch (this.selector) {
            case 0:
                // The argument is cast to Screen and then to IdentityCodeActivity, so it must be
                // both; the lazy field is read as a LazyValue and its value is cast to the
                // returned type. Cases 0 and 3 return the same type but read different fields,
                // primary and secondary.
                return (PaymentAccountTitleView)
                      ((LazyValue) ((IdentityCodeActivity) (Screen) object).primaryTitleView).getValue();
            case 1:
                return (OrderStopsData)
                      ((LazyValue) ((IdentityCodeActivity) (Screen) object).stopsData).getValue();
            case 2:
                return (CodeEditBinding)
                      ((LazyValue) ((IdentityCodeActivity) (Screen) object).codeEditBinding).getValue();
            case 3:
                return (PaymentAccountTitleView)
                      ((LazyValue) ((IdentityCodeActivity) (Screen) object).secondaryTitleView).getValue();
            case 4:
                // Cases 4 and 5 differ only in the stop type they pair with the string; a null
                // argument passes the String cast and goes to InputSpec unchanged.
                return new InputSpec(StopType.INPUT_CURRENT_PASSWORD, (String) object);
            case 5:
                return new InputSpec(StopType.INPUT_MERGE_PASSWORD, (String) object);
            case 6:
                // Cases 6 to 23 read lazy fields of CustomerOrderSummaryActivity, and the argument
                // must also pass the ItemCell cast. Each field is named for the view or part it holds.
                return (BackButtonBinding)
                      ((LazyValue) ((CustomerOrderSummaryActivity) (ItemCell) object).summaryBackButtonLazy).getValue();
            case 7:
                return (ActivityNoOpHolderC)
                      ((LazyValue) ((CustomerOrderSummaryActivity) (ItemCell) object).summaryMyLocationLazy).getValue();
            case 8:
                // Cases 8, 10 and 12 all return an OrderStopsApi, each from its own field: pickup
                // address, destination row and stops row.
                return (OrderStopsApi)
                      ((LazyValue) ((CustomerOrderSummaryActivity) (ItemCell) object).summaryPickupAddressLazy).getValue();
            case 9:
                return (DestinationTextHolder)
                      ((LazyValue) ((CustomerOrderSummaryActivity) (ItemCell) object).summarySetDestinationRowLazy).getValue();
            case 10:
                return (OrderStopsApi)
                      ((LazyValue) ((CustomerOrderSummaryActivity) (ItemCell) object).summaryDestinationRowLazy).getValue();
            case 11:
                return (TextViewWidget)
                      ((LazyValue) ((CustomerOrderSummaryActivity) (ItemCell) object).summaryAddStopOnDestinationLazy).getValue();
            case 12:
                return (OrderStopsApi)
                      ((LazyValue) ((CustomerOrderSummaryActivity) (ItemCell) object).summaryStopsRowLazy).getValue();
            case 13:
                return (ViewSwipeList)
                      ((LazyValue) ((CustomerOrderSummaryActivity) (ItemCell) object).summaryServicesLazy).getValue();
            case 14:
                return (RunnableHolder)
                      ((LazyValue) ((CustomerOrderSummaryActivity) (ItemCell) object).summaryLoadingLazy).getValue();
            case 15:
                return (TextViewWidget)
                      ((LazyValue) ((CustomerOrderSummaryActivity) (ItemCell) object).summaryTimeRowLazy).getValue();
            case 16:
                return (OrderSummaryTimeHolder)
                      ((LazyValue) ((CustomerOrderSummaryActivity) (ItemCell) object).summaryTimeLabelLazy).getValue();
            case 17:
                return (ImageViewWidget)
                      ((LazyValue) ((CustomerOrderSummaryActivity) (ItemCell) object).summaryPaymentTypeImageLazy).getValue();
            case 18:
                return (TextViewWidget)
                      ((LazyValue) ((CustomerOrderSummaryActivity) (ItemCell) object).summaryPaymentTypeButtonLazy).getValue();
            case 19:
                return (MarqueeTextHolder)
                      ((LazyValue) ((CustomerOrderSummaryActivity) (ItemCell) object).summaryPaymentTypeTextLazy).getValue();
            case 20:
                return (StyledTextRow)
                      ((LazyValue) ((CustomerOrderSummaryActivity) (ItemCell) object).summaryPaymentTypeHintLazy).getValue();
            case 21:
                return (TextViewWidget)
                      ((LazyValue) ((CustomerOrderSummaryActivity) (ItemCell) object).summarySetPickupLazy).getValue();
            case 22:
                return (PaymentAccountTitleView)
                      ((LazyValue) ((CustomerOrderSummaryActivity) (ItemCell) object).summaryTransactionFeeHintLazy).getValue();
            case 23:
                return (MessageButton)
                      ((LazyValue) ((CustomerOrderSummaryActivity) (ItemCell) object).summaryToolbarRightButtonLazy).getValue();
            case 24:
                // Cases 24 and 25 do the same thing: return the item held by a list entry.
                return ((items.ItemListEntry) object).item;
            case 25:
                return ((items.ItemListEntry) object).item;
            case 26:
                {
                    // Turns a map entry into a pair of its key and value, checking by cast that
                    // the key is a CategoryKey and the value a List.
                    Map.Entry entry = (Map.Entry) object;
                    categories.CategoryKey categoryKey = (categories.CategoryKey) entry.getKey();
                    return new KeyValuePair(categoryKey, (List) entry.getValue());
                }
            case 27:
                {
                    // The argument need only be a CategoryKey or null; whatever it is, each call
                    // returns a new, empty LinkedList, so no two calls share a list.
                    categories.CategoryKey categoryKey = (categories.CategoryKey) object;
                    return new LinkedList();
                }
            case 28:
                return ((PaymentMethodKey) object).key;
            default:
                // Any selector outside 0 to 28 unwraps an Optional; an empty one makes get() throw
                // NoSuchElementException, and a present value is cast to ApiValue.
                return (values.ApiValue) ((Optional) object).get();
        }
    }
}
