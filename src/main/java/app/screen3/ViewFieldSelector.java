/*
 * Implements an untyped Function whose behavior is fixed at construction by an integer selector.
 * apply casts its argument to the type that selector expects, then either reads a field, converts
 * a string, or returns the input recast. Most selectors take a screen host, cast it to a concrete
 * activity and return getValue of one of its LazyValue fields. The selector is its only state.
 */
package app.screen3;

import richtext.AttributedString;

import com.lanviren.taxi.android.presentation.view.flocash.PaymentAccountDetailsActivity;
import com.lanviren.taxi.customer.view.CustomerAddPromoActivity;
import com.lanviren.taxi.customer.view.CustomerDefaultTipActivity;
import com.lanviren.taxi.customer.view.CustomerTripInfoActivity;

import lazy.LazyValue;

import app.customer.ui.TipsItem;

import java.util.function.Function;

import tripinfo.TripInfoHost;

import app.form.TextViewWidget;
import app.form.ImageViewWidget;
import app.form.EditTextHolder;
import app.form.PaymentAccountTitleView;

import app.tasks2.ViewSwipeList;

import app.customer.ui2.TripInfoCostRow;
import app.customer.ui2.TripInfoCostHolder;

import app.sheet.SheetView;
import app.payment.screen.PaymentScreen;
import app.promo.PromoScreen;
import util.Strings;

import app.image.ImageData;

// Maps its input to a value chosen by the selector, mostly a lazily created view of a screen.
public final class ViewFieldSelector implements Function {
    /**
     * Chooses the branch of apply; any value outside 0 to 28, negatives included, falls to the
     * default branch that reads the trip info cost holder.
     */
    public final int selector;

    public ViewFieldSelector(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object apply(Object obj) {
        String s;
        switch (this.selector) {
            case 0:
                return ((SheetView) ((ScreenEvents) obj)).getContent();
            case 1:
                return (TextViewWidget) ((LazyValue) ((CustomerDefaultTipActivity) ((ScreenEvents) obj)).tipText).getValue();
            case 2:
                return (ViewSwipeList) ((LazyValue) ((CustomerDefaultTipActivity) ((ScreenEvents) obj)).tipList).getValue();
            case 3:
                return ((TipsItem) obj).value;
            case 4:
                // Cases 4, 5 and 9 only cast the input, acting as typed identity functions that
                // throw ClassCastException on a wrong type.
                return (String) obj;
            case 5:
                return (ImageData) obj;
            case 6:
                // Strips every run of non-digit characters, so "+1 (555) 12-34" becomes
                // "15551234"; a string with no digits yields an empty string.
                return ((String) obj).replaceAll("\\D+", "");
            case 7:
                s = (String) obj;
                // Truncates to at most 15 characters: a 20-character input keeps indices 0 to 14,
                // while 15 or fewer characters pass through unchanged.
                if (s.length() > 15) {
                    s = s.substring(0, 15);
                }
                return s;
            case 8:
                return Strings.format((String) obj);
            case 9:
                return (AttributedString) obj;
            case 10:
                // Cases 10 to 17 all read fields of the payment account details activity; the
                // input must be both a PaymentScreen and that activity, or a cast throws.
                return (PaymentAccountTitleView) ((LazyValue) ((PaymentAccountDetailsActivity) ((PaymentScreen) obj)).titleLabel).getValue();
            case 11:
                return (TextViewWidget) ((LazyValue) ((PaymentAccountDetailsActivity) ((PaymentScreen) obj)).firstText).getValue();
            case 12:
                return (ImageViewWidget) ((LazyValue) ((PaymentAccountDetailsActivity) ((PaymentScreen) obj)).image).getValue();
            case 13:
                return (EditTextHolder) ((LazyValue) ((PaymentAccountDetailsActivity) ((PaymentScreen) obj)).firstInput).getValue();
            case 14:
                return (TextViewWidget) ((LazyValue) ((PaymentAccountDetailsActivity) ((PaymentScreen) obj)).secondText).getValue();
            case 15:
                return (EditTextHolder) ((LazyValue) ((PaymentAccountDetailsActivity) ((PaymentScreen) obj)).secondInput).getValue();
            case 16:
                return (EditTextHolder) ((LazyValue) ((PaymentAccountDetailsActivity) ((PaymentScreen) obj)).thirdInput).getValue();
            case 17:
                return (EditTextHolder) ((LazyValue) ((PaymentAccountDetailsActivity) ((PaymentScreen) obj)).fourthInput).getValue();
            case 18:
                // Cases 18 and 19 read the promo input field and its text from the add-promo
                // activity.
                return (EditTextHolder) ((LazyValue) ((CustomerAddPromoActivity) ((PromoScreen) obj)).promoInput).getValue();
            case 19:
                return (TextViewWidget) ((LazyValue) ((CustomerAddPromoActivity) ((PromoScreen) obj)).promoText).getValue();
            case 20:
                // Cases 20 to 28 and the default read the trip info activity; the label order does
                // not follow the field numbering, so case 23 reads fourthLabel and case 27 reads
                // thirdLabel.
                return (PaymentAccountTitleView) ((LazyValue) ((CustomerTripInfoActivity) ((TripInfoHost) obj)).firstLabel).getValue();
            case 21:
                return (TextViewWidget) ((LazyValue) ((CustomerTripInfoActivity) ((TripInfoHost) obj)).firstText).getValue();
            case 22:
                return (PaymentAccountTitleView) ((LazyValue) ((CustomerTripInfoActivity) ((TripInfoHost) obj)).secondLabel).getValue();
            case 23:
                return (PaymentAccountTitleView) ((LazyValue) ((CustomerTripInfoActivity) ((TripInfoHost) obj)).fourthLabel).getValue();
            case 24:
                return (TextViewWidget) ((LazyValue) ((CustomerTripInfoActivity) ((TripInfoHost) obj)).secondText).getValue();
            case 25:
                return (PaymentAccountTitleView) ((LazyValue) ((CustomerTripInfoActivity) ((TripInfoHost) obj)).fifthLabel).getValue();
            case 26:
                return (PaymentAccountTitleView) ((LazyValue) ((CustomerTripInfoActivity) ((TripInfoHost) obj)).sixthLabel).getValue();
            case 27:
                return (PaymentAccountTitleView) ((LazyValue) ((CustomerTripInfoActivity) ((TripInfoHost) obj)).thirdLabel).getValue();
            case 28:
                return (TripInfoCostRow) ((LazyValue) ((CustomerTripInfoActivity) ((TripInfoHost) obj)).costRow).getValue();
            default:
                // Reached for any selector outside 0 to 28, so a mistyped selector shows up as a
                // ClassCastException on the trip info cast rather than an error naming the
                // selector.
                return (TripInfoCostHolder) ((LazyValue) ((CustomerTripInfoActivity) ((TripInfoHost) obj)).costHolder).getValue();
        }
    }
}
