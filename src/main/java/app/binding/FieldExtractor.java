/*
 * Maps one value to another according to kind, so one class serves as many small Function objects,
 * each built with a fixed kind. Most kinds take a screen (the rate-trip, coupons, region picker,
 * edit-place or wallet activity) and return one of its views by calling getValue on the field's
 * LazyValue. The other kinds read a field of a list item, pick the key or value of a map entry, or
 * rewrite a string. Each argument is cast to the type its kind expects, so a mismatched argument
 * throws ClassCastException.
 */
package app.binding;

import com.lanviren.taxi.android.presentation.view.RateTripActivity;
import com.lanviren.taxi.android.presentation.view.RegionPickerActivity;
import com.lanviren.taxi.customer.view.CustomerCouponsActivity;
import com.lanviren.taxi.customer.view.CustomerEditPlaceActivity;
import com.lanviren.taxi.customer.view.CustomerWalletActivity;

import lazy.LazyValue;

import app.order.ui.WalletSection;

import java.util.Comparator;
import java.util.Map;
import java.util.function.Function;

import app.trip2.TripItem;
import app.trip2.TripScreen;

import listing.ListGroup;
import listing.ListItem;

import place.EditPlaceHost;
import app.places.PlaceItem;

import util.ComparatorWrapper;

import app.form.EditTextHolder;
import app.form.ImageViewWidget;
import form.ListViewWidget;
import app.form.TextViewWidget;
import widgets.ViewWidget;

import app.tasks2.AndroidSwipeList;
import app.tasks2.ViewSwipeList;

import app.api.PaymentMethod;
import app.api.PaymentType;

import card.CardHolder;
import card.WalletHost;

// Shared function object; the kind selects which value is extracted from the argument.
public final class FieldExtractor implements Function {

    /**
     * Set once at construction; values 0 to 28 pick a case, and any other value falls to the
     * default.
     */
    public final int kind;

    public FieldExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        // This class keeps no result between calls, so a view kind calls getValue on every apply.
        switch(this.kind) {
            case 0:
                // The double cast means the argument must be a RateTripActivity that is also a
                // ViewHost; kinds 0 to 2 return its rating, title and subtitle views.
                return (ImageViewWidget) ((LazyValue) ((RateTripActivity) (ViewHost) value).ratingView).getValue();
            case 1:
                return (TextViewWidget) ((LazyValue) ((RateTripActivity) (ViewHost) value).titleView).getValue();
            case 2:
                return (TextViewWidget) ((LazyValue) ((RateTripActivity) (ViewHost) value).subtitleView).getValue();
            case 3:
                return (TextViewWidget) ((LazyValue) ((CustomerCouponsActivity) (TripScreen) value).titleView).getValue();
            case 4:
                return (ViewWidget) ((LazyValue) ((CustomerCouponsActivity) (TripScreen) value).couponListView).getValue();
            case 5:
                return (ImageViewWidget) ((LazyValue) ((CustomerCouponsActivity) (TripScreen) value).emptyImageView).getValue();
            case 6:
                return (TextViewWidget) ((LazyValue) ((CustomerCouponsActivity) (TripScreen) value).emptyTextView).getValue();
            case 7:
                return (AndroidSwipeList) ((LazyValue) ((CustomerCouponsActivity) (TripScreen) value).swipeList).getValue();
            case 8:
                return ((TripItem) value).origin;
            case 9:
                // Kinds 9 and 10 split a map entry: 9 yields its value as a PaymentType, 10 its
                // key as a PaymentMethod.
                return (PaymentType) ((Map.Entry) value).getValue();
            case 10:
                return (PaymentMethod) ((Map.Entry) value).getKey();
            case 11:
                return (ListViewWidget) ((LazyValue) ((RegionPickerActivity) (ListGroup) value).regionListView).getValue();
            case 12:
                return (AndroidSwipeList) ((LazyValue) ((RegionPickerActivity) (ListGroup) value).swipeList).getValue();
            case 13:
                return ((ListItem) value).groupKey;
            case 14:
                {
                    Character letter = (Character) value;
                    // The Character is only cast, so every letter gets the same comparator, which
                    // orders ListItems by the String name that kind 15 reads.
                    return new ComparatorWrapper(Comparator.comparing(new FieldExtractor(15)));
                }
            case 15:
                return (String) ((ListItem) value).name.get();
            case 16:
                // replaceFirst takes a regex, so the plus is escaped; only the first plus is
                // dropped, e.g. "+1+2" becomes "1+2".
                return ((String) value).replaceFirst("\\+", "");
            case 17:
                // toLowerCase with no argument follows the default locale.
                return ((String) value).toLowerCase();
            case 18:
                return (TextViewWidget) ((LazyValue) ((CustomerEditPlaceActivity) (EditPlaceHost) value).titleView).getValue();
            case 19:
                return (EditTextHolder) ((LazyValue) ((CustomerEditPlaceActivity) (EditPlaceHost) value).nameEdit).getValue();
            case 20:
                return (ListViewWidget) ((LazyValue) ((CustomerEditPlaceActivity) (EditPlaceHost) value).suggestionListView).getValue();
            case 21:
                return (TextViewWidget) ((LazyValue) ((CustomerEditPlaceActivity) (EditPlaceHost) value).addressView).getValue();
            case 22:
                return (AndroidSwipeList) ((LazyValue) ((CustomerEditPlaceActivity) (EditPlaceHost) value).swipeList).getValue();
            case 23:
                return (EditTextHolder) ((LazyValue) ((CustomerEditPlaceActivity) (EditPlaceHost) value).commentEdit).getValue();
            case 24:
                return ((PlaceItem) value).place;
            case 25:
                return (TextViewWidget) ((LazyValue) ((CustomerWalletActivity) (WalletHost) value).titleView).getValue();
            case 26:
                return (AndroidSwipeList) ((LazyValue) ((CustomerWalletActivity) (WalletHost) value).cardsSwipeList).getValue();
            case 27:
                return (AndroidSwipeList) ((LazyValue) ((CustomerWalletActivity) (WalletHost) value).methodsSwipeList).getValue();
            case 28:
                {
                    CardHolder card = (CardHolder) value;
                    return null;
                }
            default:
                // Reached by any kind above 28 or below 0; it returns the argument itself after
                // the cast.
                return (WalletSection) value;
        }
    }
}
