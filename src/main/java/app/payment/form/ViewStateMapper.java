/*
 * Maps one input to one output by a switch on the kind fixed at construction, so a single Function
 * class serves thirty lookups. Most kinds cast the input to a particular activity or host and
 * return the value of one of its LazyValue fields. The others pull a field out of a holder or
 * pair, parse expiry text, or look up a payment type. The input must be of the type the kind
 * expects, or a ClassCastException is thrown.
 */
package app.payment.form;

import com.lanviren.taxi.android.presentation.view.AuthActivity;
import com.lanviren.taxi.android.presentation.view.SelectTopUpMethodActivity;
import com.lanviren.taxi.android.presentation.view.creditcards.AddCreditCardActivity;
import com.lanviren.taxi.customer.view.CustomerFavouritePlacesActivity;

import auth.AuthHost;

import app.util4.KeyValuePair;

import dates.CardDateFormat;
import dates.ExpiryDate;

import cardform.ExpiryInput;

import holders.WidgetHolder;

import hosts.ActivityHost;

import indicators.IndicatorHost;

import java.util.function.Function;

import lazy.LazyValue;

import app.view.binding.ListenerBinding;

import app.tasks2.RecyclerListScreen;
import app.tasks2.ViewSwipeList;

import logging.Logger;

import messages.PayloadHolder;

import payment.PaymentMethods;

import numbers.IntegerHolder;

import app.api.PaymentMethod;
import app.api.PaymentType;

import app.map.items.AddressPointItem;
import app.map.items.MapOverlay;

import app.sheet.SheetPresenter;

import app.list2.ToggleBinder;

import app.view.ValueHolder;

import app.form.BaseViewHolder;
import app.form.CheckBoxWidget;
import app.form.EditTextHolder;
import app.form.ImageViewWidget;
import app.form.PaymentAccountTitleView;
import app.form.TextViewWidget;

public final class ViewStateMapper implements Function {
    /**
     * Values 29 and above, and negative ones, all take the default lookup.
     */
    public final int kind;

    public ViewStateMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        // Kinds 0, 4, 5, 8 to 10 and 15 to 27 differ only in which activity and which lazy field
        // they read. Each returns that field's getValue() cast to the expected view type.
        switch (this.kind) {
            case 0:
                // Reads dependency16 of the credit card screen; the input must be that activity.
                BaseViewHolder extendedLazyValue = (BaseViewHolder) ((LazyValue) ((AddCreditCardActivity) ((PaymentFormContract) obj)).dependency16).getValue();
                return extendedLazyValue;
            case 1:
                // Any input yields an ExpiryInput that keeps the raw text. The parsed date is null
                // for null input, for a missing part and for non-numeric parts.
                String str = (String) obj;
                Logger logger = CardFormatter.logger;
                ExpiryDate expiryDate = null;
                // Null input skips parsing and yields an ExpiryInput with null text and a null
                // date.
                if (str != null) {
                    // "first/second": the second part is a two-digit year
                    String[] split = str.split("/");
                    try {
                        // Each part goes through Integer.parseInt, so spaces or letters throw and
                        // are caught below. "" splits into one empty part, which also throws.
                        Integer valueOf = split.length > 0 ? Integer.valueOf(Integer.parseInt(split[0])) : null;
                        Integer num = split.length > 1 ? Integer.valueOf(Integer.parseInt(split[1])) : null;
                        // The second part is offset by 2000: "08/27" gives parts 8 and 2027. "8"
                        // alone has no second part, so no date is made. Parts after the second are
                        // ignored, so "1/2/3" is read as 1 and 2002.
                        Integer valueOf2 = num != null ? Integer.valueOf(num.intValue() + 2000) : null;
                        if (valueOf != null && valueOf2 != null) {
                            int i2 = CardDateFormat.BASE_YEAR;
                            expiryDate = new ExpiryDate(valueOf, valueOf2);
                        }
                    } catch (NumberFormatException e) {
                        // unparsable input leaves the date empty
                    }
                }
                return new ExpiryInput(str, expiryDate);
            case 2:
                // Passes the Boolean through unchanged; the cast only checks the type.
                Boolean bool = (Boolean) obj;
                return bool;
            case 3:
                // Kinds 3 and 14 cast the host to SheetPresenter and return its presenter, so the
                // host object must implement both types.
                Object obj2 = ((SheetPresenter) ((ActivityHost) obj)).getPresenter();
                return obj2;
            case 4:
                TextViewWidget safeViewHolder = (TextViewWidget) ((LazyValue) ((SelectTopUpMethodActivity) ((ActivityHost) obj)).dependency0).getValue();
                return safeViewHolder;
            case 5:
                RecyclerListScreen uLazyInitializer = (RecyclerListScreen) ((LazyValue) ((SelectTopUpMethodActivity) ((ActivityHost) obj)).dependency1).getValue();
                return uLazyInitializer;
            case 6:
                // Kinds 6, 7, 11 and 28 unwrap a single field of a holder or pair without checking
                // it for null.
                PaymentMethod paymentMethod = (PaymentMethod) ((KeyValuePair) obj).value;
                return paymentMethod;
            case 7:
                Object obj3 = ((ValueHolder) obj).value;
                return obj3;
            case 8:
                PaymentAccountTitleView extendedLazyValue2 = (PaymentAccountTitleView) ((LazyValue) ((CustomerFavouritePlacesActivity) ((MapOverlay) obj)).favouritePlacesLazyOne).getValue();
                return extendedLazyValue2;
            case 9:
                ViewSwipeList uLazyInitializer2 = (ViewSwipeList) ((LazyValue) ((CustomerFavouritePlacesActivity) ((MapOverlay) obj)).favouritePlacesLazyTwo).getValue();
                return uLazyInitializer2;
            case 10:
                BaseViewHolder extendedLazyValue3 = (BaseViewHolder) ((LazyValue) ((CustomerFavouritePlacesActivity) ((MapOverlay) obj)).favouritePlacesLazyThree).getValue();
                return extendedLazyValue3;
            case 11:
                Object obj4 = ((IntegerHolder) obj).value;
                return obj4;
            case 12:
                // Reads the key of the pair, which must be an AddressRow, and returns its typeId.
                Object obj5 = ((mappers.AddressRow) ((KeyValuePair) obj).key).typeId;
                return obj5;
            case 13:
                KeyValuePair keyValuePair = (KeyValuePair) obj;
                // Builds a new pair whose key and value are the values inside the input pair's two
                // IntegerHolders; the input pair is left as it is.
                KeyValuePair keyValuePair2 = new KeyValuePair(((IntegerHolder) keyValuePair.key).value, ((IntegerHolder) keyValuePair.value).value);
                return keyValuePair2;
            case 14:
                Object obj6 = ((SheetPresenter) ((AuthHost) obj)).getPresenter();
                return obj6;
            case 15:
                TextViewWidget safeViewHolder2 = (TextViewWidget) ((LazyValue) ((AuthActivity) ((AuthHost) obj)).dependency0).getValue();
                return safeViewHolder2;
            case 16:
                ListenerBinding listenerBinding = (ListenerBinding) ((LazyValue) ((AuthActivity) ((AuthHost) obj)).dependency1).getValue();
                return listenerBinding;
            case 17:
                WidgetHolder widgetHolder = (WidgetHolder) ((LazyValue) ((AuthActivity) ((AuthHost) obj)).dependency2).getValue();
                return widgetHolder;
            case 18:
                TextViewWidget safeViewHolder3 = (TextViewWidget) ((LazyValue) ((AuthActivity) ((AuthHost) obj)).dependency3).getValue();
                return safeViewHolder3;
            case 19:
                ImageViewWidget safeViewHolder4 = (ImageViewWidget) ((LazyValue) ((AuthActivity) ((AuthHost) obj)).dependency4).getValue();
                return safeViewHolder4;
            case 20:
                EditTextHolder editTextHolder = (EditTextHolder) ((LazyValue) ((AuthActivity) ((AuthHost) obj)).dependency5).getValue();
                return editTextHolder;
            case 21:
                CheckBoxWidget checkBoxWidget = (CheckBoxWidget) ((LazyValue) ((AuthActivity) ((AuthHost) obj)).dependency6).getValue();
                return checkBoxWidget;
            case 22:
                PaymentAccountTitleView extendedLazyValue4 = (PaymentAccountTitleView) ((LazyValue) ((AuthActivity) ((AuthHost) obj)).dependency7).getValue();
                return extendedLazyValue4;
            case 23:
                TextViewWidget safeViewHolder5 = (TextViewWidget) ((LazyValue) ((AuthActivity) ((AuthHost) obj)).dependency8).getValue();
                return safeViewHolder5;
            case 24:
                TextViewWidget safeViewHolder6 = (TextViewWidget) ((LazyValue) ((AuthActivity) ((AuthHost) obj)).dependency9).getValue();
                return safeViewHolder6;
            case 25:
                // Kinds 25 to 27 read the first, second and third lazy fields of an IndicatorHost.
                ViewSwipeList uLazyInitializer3 = (ViewSwipeList) ((LazyValue) ((IndicatorHost) obj).first).getValue();
                return uLazyInitializer3;
            case 26:
                ViewSwipeList uLazyInitializer4 = (ViewSwipeList) ((LazyValue) ((IndicatorHost) obj).second).getValue();
                return uLazyInitializer4;
            case 27:
                ToggleBinder extendedLazyValue5 = (ToggleBinder) ((LazyValue) ((IndicatorHost) obj).third).getValue();
                return extendedLazyValue5;
            case 28:
                Object obj7 = ((PayloadHolder) obj).payload;
                return obj7;
            default:
                // Looks the payment method up in the cardTypeByMethod table and casts the result
                // to PaymentType.
                PaymentType obj8 = (PaymentType) PaymentMethods.cardTypeByMethod.get((PaymentMethod) obj);
                return obj8;
        }
    }
}
