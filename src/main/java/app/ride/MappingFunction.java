/*
 * Maps one input to one output through a branch chosen by kind, which is fixed at construction.
 * The branches read fields from items, queue handles and option states; fetch title, subtitle,
 * list and content views through d80.m getValue on screen activities; turn payment methods into
 * list items; join triples into text; and wrap ride keys and selectable items as option items.
 * Each branch casts the input to the type it expects, so a mismatched input throws
 * ClassCastException. Kinds 0 to 28 have their own branch, and every other kind reads the coupon
 * screen's account title view.
 */
package app.ride;

import com.lanviren.taxi.android.presentation.view.WebBrowserActivity;
import com.lanviren.taxi.android.presentation.view.flocash.FlocashPaymentActivity;
import com.lanviren.taxi.customer.view.CustomerSelectPaymentActivity;
import com.lanviren.taxi.customer.view.CustomerTaxiOptionsActivity;
import com.lanviren.taxi.customer.view.CustomerTopUpByCouponActivity;

import app.api.PaymentMethod2;
import app.browser.WebContentView;
import app.tuple.Triple;
import app.coupon.CouponHost;
import app.filter.PositionSample;
import app.flocash.FlocashView;
import app.flow.CardOptionItem;
import app.flow.PaymentMethod;
import app.flow.PaymentOptionItem;
import app.flow.ScreenTracker;
import app.flow.WalletAppItem;
import app.form.HtmlTextBinding;
import app.form.PaymentAccountTitleView;
import app.form.TextViewWidget;
import app.history.HistoryFilter;
import app.items.ItemEntry;
import app.options.OptionItem;
import app.options.TaxiOptionsView;
import app.order.ui.PaymentTypeInfo;
import app.order.ui.SelectableItem;
import app.payment4.PaymentCardItem;
import app.payment6.PaymentRequest;
import app.payment7.RideKey;
import app.queue.QueueEvent;
import app.queue.QueueHandle;
import app.queue.QueueResult;
import app.rides.RideOptionItem;
import app.screen.ScreenActivity;
import app.state3.OptionState;
import app.tasks2.ViewSwipeList;
import app.web.BrowserView;

import strings.StringUtil;

import java.util.Collections;
import java.util.TreeMap;
import java.util.function.Function;

public final class MappingFunction implements Function {
    /**
     * Selects the branch in apply; it never changes after construction.
     */
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                return ((ItemEntry) obj).value;
            case 1:
                return ((ItemEntry) obj).value;
            case 2:
                return ((ScreenActivity) ((ScreenTracker) obj)).screenModel();
            case 3:
                // Kinds 3 to 5 and 23 to 25 read the same three views from two different
                // activities, casting the result of getValue to the view type.
                return (TextViewWidget) ((d80.m) ((CustomerSelectPaymentActivity) ((ScreenTracker) obj)).titleView).getValue();
            case 4:
                return (TextViewWidget) ((d80.m) ((CustomerSelectPaymentActivity) ((ScreenTracker) obj)).subtitleView).getValue();
            case 5:
                return (ViewSwipeList) ((d80.m) ((CustomerSelectPaymentActivity) ((ScreenTracker) obj)).optionsList).getValue();
            case 6: {
                PaymentTypeInfo paymentTypeInfo = (PaymentTypeInfo) obj;
                PaymentMethod2 paymentMethod2 = paymentTypeInfo.paymentMethod;
                boolean selected = paymentTypeInfo.selected;
                // The branch depends on the enum's declaration order, so reordering or inserting
                // constants in the payment method type changes which item each type gets.
                int ordinal = paymentMethod2.paymentMethodType.ordinal();
                if (ordinal == 0) {
                    return new PaymentOptionItem(paymentMethod2, PaymentMethod.CASH, selected);
                }
                // Ordinal 1 with no card gives the CREDIT_CARD_EMPTY option; with a card it gives
                // a CardOptionItem that also carries needResubmit and enabled.
                if (ordinal == 1) {
                    PaymentCardItem paymentCardItem = paymentTypeInfo.type;
                    if (paymentCardItem == null) {
                        return new PaymentOptionItem(paymentMethod2, PaymentMethod.CREDIT_CARD_EMPTY, selected);
                    }
                    return new CardOptionItem(paymentCardItem, paymentMethod2, paymentTypeInfo.needResubmit, paymentTypeInfo.selected, paymentTypeInfo.enabled);
                } else if (ordinal == 3) {
                    return new PaymentOptionItem(paymentMethod2, PaymentMethod.TERMINAL, selected);
                } else {
                    if (ordinal == 5) {
                        return new PaymentOptionItem(paymentMethod2, PaymentMethod.WALLET, selected);
                    }
                    if (ordinal == 6) {
                        return new WalletAppItem(paymentMethod2, selected);
                    }
                    // Only ordinals 0, 1, 3, 5, 6 and 7 reach an item; 2, 4 and anything above 7
                    // throw IllegalArgumentException naming the type.
                    if (ordinal != 7) {
                        throw new IllegalArgumentException("Unsupported payment method: " + paymentMethod2.paymentMethodType);
                    }
                    return new PaymentOptionItem(paymentMethod2, PaymentMethod.APPLE_PAY, selected);
                }
            }
            case 7: {
                Triple triple = (Triple) obj;
                // The second and third parts of the triple go to StringUtil.join with ": " between
                // them in the argument list; the first part is not read.
                return StringUtil.join((String) triple.second, ": ", (String) triple.third);
            }
            case 8: {
                Triple triple = (Triple) obj;
                return StringUtil.join((String) triple.second, ": ", (String) triple.third);
            }
            case 9:
                return ((QueueHandle) obj).queue.pending.get();
            case 10:
                // The item count is returned boxed as a Long rather than an Integer.
                return Long.valueOf((long) ((QueueHandle) obj).queue.items.size());
            case 11:
                return ((QueueHandle) obj).queue;
            case 12:
                return ((QueueHandle) obj).queue;
            case 13: {
                QueueEvent queueEvent = (QueueEvent) obj;
                // The event is not read; every call returns a fresh QueueResult with success set
                // to false.
                QueueResult queueResult = new QueueResult();
                queueResult.success = false;
                return queueResult;
            }
            case 14:
                return ((PaymentRequest) obj).account;
            case 15: {
                HistoryFilter historyFilter = (HistoryFilter) obj;
                // Returns a new empty TreeMap whose keys iterate in descending order, for example
                // 3, 2, 1 after inserting 1, 3, 2; the filter argument is not read.
                return new TreeMap(Collections.reverseOrder());
            }
            case 16:
                return (PaymentAccountTitleView) ((d80.m) ((FlocashPaymentActivity) ((FlocashView) obj)).accountTitleView).getValue();
            case 17:
                return (HtmlTextBinding) ((d80.m) ((FlocashPaymentActivity) ((FlocashView) obj)).htmlText).getValue();
            case 18:
                return (WebContentView) ((d80.m) ((WebBrowserActivity) ((BrowserView) obj)).contentView).getValue();
            case 19:
                return ((OptionState) obj).option;
            case 20:
                return ((OptionState) obj).option;
            case 21: {
                RideKey rideKey = (RideKey) obj;
                // Flag 2 and state 2 become the two booleans of the option item: sent by the user (kind 2), and failed (stage 2).
                return new RideOptionItem(rideKey.identity, rideKey.label, rideKey.kind == 2, rideKey.stage == 2);
            }
            case 22:
                return ((ScreenActivity) ((TaxiOptionsView) obj)).screenModel();
            case 23:
                return (TextViewWidget) ((d80.m) ((CustomerTaxiOptionsActivity) ((TaxiOptionsView) obj)).titleView).getValue();
            case 24:
                return (TextViewWidget) ((d80.m) ((CustomerTaxiOptionsActivity) ((TaxiOptionsView) obj)).subtitleView).getValue();
            case 25:
                return (ViewSwipeList) ((d80.m) ((CustomerTaxiOptionsActivity) ((TaxiOptionsView) obj)).optionsList).getValue();
            case 26: {
                SelectableItem selectableItem = (SelectableItem) obj;
                // Kind 27 reverses this wrapping by reading item back out of an OptionItem.
                return new OptionItem(selectableItem.item, selectableItem.selected);
            }
            case 27:
                return ((OptionItem) obj).item;
            case 28:
                return z60.g_2.j(((PositionSample) obj).position);
            default:
                // Reached for every kind outside 0 to 28, so a new kind needs its own case or its
                // input will be cast to CouponHost.
                return (PaymentAccountTitleView) ((d80.m) ((CustomerTopUpByCouponActivity) ((CouponHost) obj)).accountTitleView).getValue();
        }
    }
}
