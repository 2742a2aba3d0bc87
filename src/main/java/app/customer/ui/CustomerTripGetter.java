/*
 * Reads one piece of the customer trip screen, chosen by a kind number fixed at construction, so
 * one class can serve as many field accessors. For kinds 0 to 28 the input is cast to
 * CustomerTripScreen and then to CustomerTripActivity. The result is then a panel, a view on a
 * panel, or a holder kept in a LazyValue and unwrapped with getValue. Any other kind reads the
 * input as a RouteInfoItem and returns its routeType. An input of the wrong type fails with
 * ClassCastException at the first cast.
 */
package app.customer.ui;

import com.lanviren.taxi.customer.view.CustomerTripActivity;

import java.util.function.Function;

import app.form.BaseViewHolder;
import app.form.MessageButton;
import app.form.PaymentAccountTitleView;
import app.form.TextViewWidget;
import app.customer.ui2.ActivityNoOpHolder;
import app.customer.ui2.DestinationViewHolder;
import app.customer.ui2.SosButton;
import app.customer.ui2.TripAddCardRow;
import app.customer.ui2.TripTipsHolder;
import app.tasks2.RecyclerListScreen;
import app.tasks2.ViewSwipeList;
import lazy.LazyValue;

public final class CustomerTripGetter implements Function {
    /**
     * Selects the branch taken in apply; it is final, so each instance reads the same field for
     * its whole life.
     */
    public final int kind;

    public CustomerTripGetter(int n) {
        this.kind = n;
    }

    @Override
    public final Object apply(Object obj) {
        // For example, new CustomerTripGetter(11).apply(screen) unwraps the destination holder and
        // returns its addressView, while kind 10 returns the holder itself.
        switch (this.kind) {
            // Kinds 0, 26, 27 and 28 go through getStatusPanel and return its statusView, the
            // panel itself, its titleView and its subtitleView.
            case 0:
                return ((CustomerTripActivity)((CustomerTripScreen)obj)).getStatusPanel().statusView;
            // Kinds 1, 2, 4, 5 and 7 all unwrap the same tipsHolder and return either the holder
            // or its title, options, comment or confirmButton.
            case 1:
                return (TripTipsHolder)((LazyValue)((CustomerTripActivity)((CustomerTripScreen)obj)).tipsHolder).getValue();
            case 2:
                return ((TripTipsHolder)((LazyValue)((CustomerTripActivity)((CustomerTripScreen)obj)).tipsHolder).getValue()).title;
            // Kinds 3, 14, 21, 22, 23 and 24 read the details panel; only kind 24 goes through a
            // LazyValue, for detailsList.
            case 3:
                return ((CustomerTripActivity)((CustomerTripScreen)obj)).getDetailsPanel().driverView;
            case 4:
                return ((TripTipsHolder)((LazyValue)((CustomerTripActivity)((CustomerTripScreen)obj)).tipsHolder).getValue()).options;
            case 5:
                return ((TripTipsHolder)((LazyValue)((CustomerTripActivity)((CustomerTripScreen)obj)).tipsHolder).getValue()).comment;
            case 6:
                return (SosButton)((LazyValue)((CustomerTripActivity)((CustomerTripScreen)obj)).sosButton).getValue();
            case 7:
                return ((TripTipsHolder)((LazyValue)((CustomerTripActivity)((CustomerTripScreen)obj)).tipsHolder).getValue()).confirmButton;
            case 8:
                return (TripAddCardRow)((LazyValue)((CustomerTripActivity)((CustomerTripScreen)obj)).addCardRow).getValue();
            case 9:
                return ((TripAddCardRow)((LazyValue)((CustomerTripActivity)((CustomerTripScreen)obj)).addCardRow).getValue()).addCardButton;
            case 10:
                return (DestinationViewHolder)((LazyValue)((CustomerTripActivity)((CustomerTripScreen)obj)).destinationHolder).getValue();
            case 11:
                return ((DestinationViewHolder)((LazyValue)((CustomerTripActivity)((CustomerTripScreen)obj)).destinationHolder).getValue()).addressView;
            case 12:
                return ((DestinationViewHolder)((LazyValue)((CustomerTripActivity)((CustomerTripScreen)obj)).destinationHolder).getValue()).editButton;
            // The actions list sits in a LazyValue on the actions panel rather than on the
            // activity, so the panel is fetched before unwrapping.
            case 13:
                return (ViewSwipeList)((LazyValue)((CustomerTripActivity)((CustomerTripScreen)obj)).getActionsPanel().actionsList).getValue();
            case 14:
                return ((CustomerTripActivity)((CustomerTripScreen)obj)).getDetailsPanel().carView;
            case 15:
                return (ActivityNoOpHolder)((LazyValue)((CustomerTripActivity)((CustomerTripScreen)obj)).noOpHolder).getValue();
            case 16:
                return (TextViewWidget)((LazyValue)((CustomerTripActivity)((CustomerTripScreen)obj)).infoText).getValue();
            case 17:
                return (MessageButton)((LazyValue)((CustomerTripActivity)((CustomerTripScreen)obj)).messageButton).getValue();
            case 18:
                return (BaseViewHolder)((LazyValue)((CustomerTripActivity)((CustomerTripScreen)obj)).viewHolder).getValue();
            case 19:
                return (PaymentAccountTitleView)((LazyValue)((CustomerTripActivity)((CustomerTripScreen)obj)).paymentAccountTitle).getValue();
            case 20:
                return (TextViewWidget)((LazyValue)((CustomerTripActivity)((CustomerTripScreen)obj)).hintText).getValue();
            case 21:
                return ((CustomerTripActivity)((CustomerTripScreen)obj)).getDetailsPanel();
            case 22:
                return ((CustomerTripActivity)((CustomerTripScreen)obj)).getDetailsPanel().priceView;
            case 23:
                return ((CustomerTripActivity)((CustomerTripScreen)obj)).getDetailsPanel().paymentView;
            case 24:
                return (RecyclerListScreen)((LazyValue)((CustomerTripActivity)((CustomerTripScreen)obj)).getDetailsPanel().detailsList).getValue();
            case 25:
                return ((CustomerTripActivity)((CustomerTripScreen)obj)).getActionsPanel();
            case 26:
                return ((CustomerTripActivity)((CustomerTripScreen)obj)).getStatusPanel();
            case 27:
                return ((CustomerTripActivity)((CustomerTripScreen)obj)).getStatusPanel().titleView;
            case 28:
                return ((CustomerTripActivity)((CustomerTripScreen)obj)).getStatusPanel().subtitleView;
        }
        // Reached by every kind outside 0 to 28, negatives included; the input must then be a
        // RouteInfoItem rather than a screen.
        return ((RouteInfoItem)obj).routeType;
    }
}
