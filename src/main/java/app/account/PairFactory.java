/*
 * Builds a two-argument result chosen by a fixed integer kind. Most kinds pair an action enum with
 * an arbitrary payload into the matching event or fee object, and a few kinds compare values
 * instead. The kind is set once at construction, so an instance always performs the same mapping,
 * and apply dispatches on it at every call. Kinds 28 and 29 work together: 28 unwraps two Optional
 * TimeInfo values and passes them to Strings.nullSafeEquals with a new kind-29 instance as the
 * comparer, and 29 checks timestamp, offset and zone id.
 */
package app.account;

import app.events.BackExitAction;
import app.events.BackExitEvent;
import app.events.BonusAction;
import app.events.BonusEvent;
import app.events.CancelOrderAction;
import app.events.CancelOrderEvent;
import app.events.CouponAction;
import app.events.CouponEvent;
import app.events.OrderDetailsAction;
import app.events.OrderDetailsEvent;
import app.events.PaymentSelectionAction;
import app.events.PaymentSelectionEvent;
import app.events.PickupDetailsAction;
import app.events.PickupDetailsEvent;
import app.events.PromoCodeAction;
import app.events.PromoCodeEvent;
import app.events.ReferralAction;
import app.events.ReferralEvent;
import app.events.SavePlaceAction;
import app.events.SavePlaceEvent;
import app.events.StopsEditAction;
import app.events.StopsEditEvent;
import app.events.TipAction;
import app.events.TripListAction;
import app.events.TripListEvent;
import app.events.WalletScreenAction;
import app.events.WalletScreenEvent;
import app.permission.PermissionEvent;
import app.permission.PermissionStep;
import app.messages.TimeInfo;
import util.Strings;

import java.util.Objects;
import java.util.Optional;
import java.util.function.BiFunction;

import app.topup.ui.AccountEditAction;
import app.topup.ui.AccountEditEvent;
import app.topup.ui.AmountAction;
import app.topup.ui.AmountEvent;
import app.order.ui.CardsAction;
import app.order.ui.CardEvent;
import app.topup.ui.ReceiptAction;
import app.topup.ui.ReceiptEvent;
import app.topup.ui.TopUpAction;
import app.topup.ui.TopUpEvent;
import app.topup.ui.VoucherAction;
import app.topup.ui.VoucherEvent;

import ride.DriverActionEvent;
import ride.DriverActionType;
import app.model.Fee;
import app.api.FeeType;
import app.screens.ProfileActionEvent;
import app.screens.ProfileActionType;
import ride.RatingActionEvent;
import ride.RatingActionType;
import ride.RouteActionEvent;
import ride.RouteActionType;
import ride.TripActionPayloadEvent;
import ride.TripActionType;
import app.customer.ui.TripStatus;
import commands.TripStatusEvent;

public final class PairFactory implements BiFunction {
    /**
     * Selects the branch of apply. The values 0 to 28 each have their own case, and every other
     * value falls through to the TimeInfo comparison in the default branch.
     */
    public final int kind;

    public PairFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // The arguments are untyped, so each case casts them itself. Passing the wrong type for
        // the kind fails with a ClassCastException when that case runs.
        switch (kind) {
            case 0:
                // The extra cast through Enum only narrows obj step by step, so the action must
                // still be an AccountEditAction instance.
                return new AccountEditEvent((AccountEditAction) (Enum) obj, obj2);
            case 1:
                return new TripActionPayloadEvent((TripActionType) obj, obj2);
            case 2:
                return new BonusEvent((BonusAction) obj, obj2);
            case 3:
                return new TopUpEvent((TopUpAction) (Enum) obj, obj2);
            case 4:
                return new AmountEvent((AmountAction) (Enum) obj, obj2);
            case 5:
                return new RouteActionEvent((RouteActionType) obj, obj2);
            case 6:
                return new BackExitEvent((BackExitAction) obj, obj2);
            case 7:
                return new app.events.EnumObjectEventN((TipAction) obj, obj2);
            case 8:
                return new PromoCodeEvent((PromoCodeAction) obj, obj2);
            case 9:
                return new OrderDetailsEvent((OrderDetailsAction) obj, obj2);
            case 10:
                return new DriverActionEvent((DriverActionType) obj, obj2);
            case 11:
                return new CancelOrderEvent((CancelOrderAction) obj, obj2);
            case 12:
                return new TripListEvent((TripListAction) obj, obj2);
            case 13:
                return new PermissionEvent((PermissionStep) (Enum) obj, obj2);
            case 14:
                return new ReceiptEvent((ReceiptAction) (Enum) obj, obj2);
            case 15:
                return new Fee((FeeType) obj, obj2);
            case 16:
                // Returns a boxed Boolean rather than a new object. obj must be non-null because
                // equals is called on it, while obj2 may be null.
                return obj.equals(obj2);
            case 17:
                return new PickupDetailsEvent((PickupDetailsAction) obj, obj2);
            case 18:
                return new PaymentSelectionEvent((PaymentSelectionAction) obj, obj2);
            case 19:
                return new CardEvent((CardsAction) (Enum) obj, obj2);
            case 20:
                return new TripStatusEvent((TripStatus) obj, obj2);
            case 21:
                return new CouponEvent((CouponAction) obj, obj2);
            case 22:
                // The referral event is not returned on its own. It is nested inside a
                // ProfileActionEvent tagged CUSTOM.
                return new ProfileActionEvent(ProfileActionType.CUSTOM, new ReferralEvent((ReferralAction) obj, obj2));
            case 23:
                return new VoucherEvent((VoucherAction) (Enum) obj, obj2);
            case 24:
                return new RatingActionEvent((RatingActionType) obj, obj2);
            case 25:
                return new SavePlaceEvent((SavePlaceAction) obj, obj2);
            case 26:
                return new WalletScreenEvent((WalletScreenAction) obj, obj2);
            case 27:
                return new StopsEditEvent((StopsEditAction) obj, obj2);
            // Both arguments must be Optionals. An empty one becomes null before the comparison,
            // so two empty Optionals reach nullSafeEquals as a pair of nulls.
            case 28:
                // compares the optional values field by field via case 29
                return Strings.nullSafeEquals((TimeInfo) ((Optional) obj).orElse(null), (TimeInfo) ((Optional) obj2).orElse(null), new PairFactory(29));
            // Reached for kind 29 and for any kind not listed above. Both arguments must be
            // non-null TimeInfo values, because their fields are read directly.
            default:
                TimeInfo timeInfo = (TimeInfo) obj;
                TimeInfo timeInfo2 = (TimeInfo) obj2;
                // Each field is compared with Objects.equals, so matching nulls count as equal.
                // For example, timestamps 1000 and 1000 with a null offset on both sides and the
                // same zone id give true, while any single differing field gives false.
                if (Objects.equals(timeInfo.timestamp, timeInfo2.timestamp) && Objects.equals(timeInfo.timezoneOffset, timeInfo2.timezoneOffset) && Objects.equals(timeInfo.timezoneId, timeInfo2.timezoneId)) {
                    return true;
                }
                return false;
        }
    }
}
