/*
 * Applies one of many one-argument mappings chosen by kind, each casting its input to the type
 * that kind expects. Most kinds fetch a view held lazily by an activity (main, chat, onboarding,
 * credit cards or identity code) by casting the field to d80.m and calling getValue(). Others wrap
 * or unwrap list data: a Notice into a PlaceContentComparator and back, an Entry into an
 * EntryItem, a PaymentCard into a CreditCardPaymentMethod, or a card to its id. Kind 6 turns a
 * place list row into the event its click sends, as SettingsScreen does for its places row.
 */
package app.places;

import com.lanviren.taxi.android.presentation.view.ChatActivity;
import com.lanviren.taxi.android.presentation.view.CreditCardsActivity;
import com.lanviren.taxi.android.presentation.view.IdentityCodeActivity;
import com.lanviren.taxi.customer.view.CustomerMainActivity;
import com.lanviren.taxi.customer.view.CustomerOnboardingActivity;

import app.events.PaymentDataEvent;
import app.events.OrderScreenAction;
import app.events.ScreenActionEvent;
import app.events.ScreenDataEvent;

import java.util.function.Function;

import app.chat.ChatView;
import entries.Entry;
import app.entries.EntryItem;
import app.form.BaseViewHolder;
import app.form.EditTextHolder;
import app.form.ImageViewWidget;
import app.form.PaymentAccountTitleView;
import app.form.TextAppearanceWidget;
import app.form.TextViewWidget;
import app.identity.IdentityCodeView;
import location.LocationServicesResult;
import app.notices.Notice;
import app.onboarding.OnboardingView;
import app.rx.OptionalHolder;
import app.util4.KeyValuePair;
import app.payment.method.CreditCardPaymentMethod;
import app.payment.method.PaymentMethodEntry;
import app.topup.ui.PaymentCard;
import app.tasks2.ViewSwipeList;
import app.widget.ListWidget;

// Each kind selects one mapping; kind 6 turns place list items into screen events.
public final class ScreenValueMapper implements Function {

    public final int kind;

    public ScreenValueMapper(int i) {
        kind = i;
    }

    /**
     * The presenter argument is not kept; this constructor only fixes kind 6.
     */
    public ScreenValueMapper(PlacesPresenter placesPresenter) {
        kind = 6;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                // Kinds 0 to 5 read views of the main activity; the input must be a
                // CustomerMainActivity, or the cast throws.
                return (PaymentAccountTitleView) ((d80.m) ((CustomerMainActivity) ((CustomerMainContract) obj)).mainLazyEleven).getValue();
            case 1:
                return (PaymentAccountTitleView) ((d80.m) ((CustomerMainActivity) ((CustomerMainContract) obj)).mainLazyTwelve).getValue();
            case 2:
                return (ImageViewWidget) ((d80.m) ((CustomerMainActivity) ((CustomerMainContract) obj)).mainLazySeventeen).getValue();
            case 3:
                return (ImageViewWidget) ((d80.m) ((CustomerMainActivity) ((CustomerMainContract) obj)).mainLazyEighteen).getValue();
            case 4:
                return (BaseViewHolder) ((d80.m) ((CustomerMainActivity) ((CustomerMainContract) obj)).mainLazySixteen).getValue();
            case 5:
                return (BaseViewHolder) ((d80.m) ((CustomerMainActivity) ((CustomerMainContract) obj)).mainLazyFifteen).getValue();
            case 6:
                PlaceListItem placeListItem = (PlaceListItem) obj;
                // The add row asks to add a place of kind ANY.
                if (placeListItem instanceof AddPlaceItem) {
                    return new ScreenDataEvent(PlaceKind.ANY);
                }
                int i = 0;
                // Type 1 gives HOME and type 2 gives WORK; any other type, for example 3, leaves
                // the if and returns null.
                if (placeListItem instanceof PlaceTypeItem) {
                    i = ((PlaceTypeItem) placeListItem).type;
                    if (y.o_2.b(i, 1)) {
                        return new ScreenDataEvent(PlaceKind.HOME);
                    }
                    if (y.o_2.b(i, 2)) {
                        return new ScreenDataEvent(PlaceKind.WORK);
                    }
                } else if (placeListItem instanceof PlaceInfoItem) {
                    // A saved place row sends its SavedPlace in a PaymentDataEvent; rows of any
                    // other class return null.
                    return new PaymentDataEvent(((PlaceInfoItem) placeListItem).place);
                }
                return null;
            case 7:
                // Kinds 7 and 9 are inverses: 7 wraps a Notice, 9 takes it back out.
                return new PlaceContentComparator((Notice) obj);
            case 8:
                // Wraps a location services result in an event that asks the order screen to
                // process it.
                return new ScreenActionEvent(OrderScreenAction.PROCESS_LOCATION_SERVICES_RESULT, (LocationServicesResult) obj);
            case 9:
                return ((PlaceContentComparator) obj).place;
            case 10:
                // Kinds 10 to 12 read the chat activity's input, title and message list views.
                return (EditTextHolder) ((d80.m) ((ChatActivity) ((ChatView) obj)).messageInput).getValue();
            case 11:
                return (TextViewWidget) ((d80.m) ((ChatActivity) ((ChatView) obj)).titleText).getValue();
            case 12:
                return (ViewSwipeList) ((d80.m) ((ChatActivity) ((ChatView) obj)).messageList).getValue();
            case 13:
                OptionalHolder optionalHolder = (OptionalHolder) obj;
                return null;
            case 14:
                // True only past 300 characters: a 300-character string gives false and a
                // 301-character one gives true; a null input throws NullPointerException.
                return Boolean.valueOf(((String) obj).length() > 300);
            case 15:
                // Kinds 15 to 19 read views of the onboarding activity.
                return (PaymentAccountTitleView) ((d80.m) ((CustomerOnboardingActivity) ((OnboardingView) obj)).onboardingLazyOne).getValue();
            case 16:
                return (PaymentAccountTitleView) ((d80.m) ((CustomerOnboardingActivity) ((OnboardingView) obj)).onboardingLazyTwo).getValue();
            case 17:
                return (ImageViewWidget) ((d80.m) ((CustomerOnboardingActivity) ((OnboardingView) obj)).onboardingLazyThree).getValue();
            case 18:
                return (TextViewWidget) ((d80.m) ((CustomerOnboardingActivity) ((OnboardingView) obj)).onboardingLazyFour).getValue();
            case 19:
                return (TextViewWidget) ((d80.m) ((CustomerOnboardingActivity) ((OnboardingView) obj)).onboardingLazyFive).getValue();
            case 20:
                return new EntryItem((Entry) obj);
            case 21:
                // Kinds 21 to 23 read the credit cards activity's title, card list and list
                // widget.
                return (PaymentAccountTitleView) ((d80.m) ((CreditCardsActivity) ((PaymentMethodEntry) obj)).toolbarTitle).getValue();
            case 22:
                return (ViewSwipeList) ((d80.m) ((CreditCardsActivity) ((PaymentMethodEntry) obj)).cardsList).getValue();
            case 23:
                return (ListWidget) ((d80.m) ((CreditCardsActivity) ((PaymentMethodEntry) obj)).cardsWidget).getValue();
            case 24:
                // Kind 24 maps a card to its id; kind 26 does the same for a card held as a pair's
                // key.
                return ((CreditCardPaymentMethod) obj).id;
            case 25:
                CreditCardPaymentMethod creditCardPaymentMethod = (CreditCardPaymentMethod) obj;
                return null;
            case 26:
                return ((CreditCardPaymentMethod) ((KeyValuePair) obj).key).id;
            case 27:
                return new CreditCardPaymentMethod((PaymentCard) obj);
            case 28:
                // Kind 28 and the default read the identity code activity's title and input; any
                // kind from 29 up, or below 0, lands on the default.
                return (PaymentAccountTitleView) ((d80.m) ((IdentityCodeActivity) ((IdentityCodeView) obj)).codeTitle).getValue();
            default:
                return (TextAppearanceWidget) ((d80.m) ((IdentityCodeActivity) ((IdentityCodeView) obj)).codeInput).getValue();
        }
    }
}
