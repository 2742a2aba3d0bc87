/*
 * Returns a freshly built value on every get call, chosen by a variant fixed at construction. The
 * results are of unrelated types. They include events for order cancellation, dialogs, pickup
 * details, profile referral actions, wallet, account and settings screens. There are also empty
 * collections, three log message strings, and values from s_2, u9.i_2 and d_2. Callers therefore
 * cast the result to the type their variant yields. Several variants give equal-looking values,
 * and any number outside 0 to 28 falls to the default.
 */
package net.valsarex;

import actions.AccountAction;
import app.topup.ui.AccountEvent;
import ui.DialogAction;
import ui.DialogEvent;
import app.screens.ProfileActionEvent;
import app.screens.ProfileActionType;
import app.events.SettingsAction;
import app.events.AppSettingsEvent;

import app.events.CancelOrderAction;
import app.events.CancelOrderEvent;
import app.events.PickupDetailsAction;
import app.events.PickupDetailsEvent;
import app.events.ReferralAction;
import app.events.ReferralEvent;
import app.events.WalletScreenAction;
import app.events.WalletScreenEvent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Optional;
import java.util.function.Supplier;

import k70.o_2;

import k8.d_2;

import z60.s_2;

// Supplies a fixed value chosen by the variant number
public final class SessionEventFactory implements Supplier {
    /**
     * Set once, so every get call on an instance takes the same branch.
     */
    public final int variant;

    public SessionEventFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                // Variants 0 to 5 build a CancelOrderEvent with a null second argument; 0, 2 and 5
                // all use EXIT.
                return new CancelOrderEvent(CancelOrderAction.EXIT, null);
            case 1:
                return new CancelOrderEvent(CancelOrderAction.CANCEL_ORDER_WITH_CONFIRMED_FEE, null);
            case 2:
                return new CancelOrderEvent(CancelOrderAction.EXIT, null);
            case 3:
                return new CancelOrderEvent(CancelOrderAction.CALL_TO_COMPANY, null);
            case 4:
                return new CancelOrderEvent(CancelOrderAction.MAIL_TO_COMPANY, null);
            case 5:
                return new CancelOrderEvent(CancelOrderAction.EXIT, null);
            case 6:
                return new DialogEvent(DialogAction.EXIT, null);
            case 7:
                return new PickupDetailsEvent(PickupDetailsAction.EXIT_BACK, null);
            case 8:
                return new PickupDetailsEvent(PickupDetailsAction.CANCEL_CONFIRMED, null);
            case 9:
                // Variants 9 and 10 differ only in the Boolean passed with PICK_NEW_OR_OLD_TIME.
                return new PickupDetailsEvent(PickupDetailsAction.PICK_NEW_OR_OLD_TIME, Boolean.TRUE);
            case 10:
                return new PickupDetailsEvent(PickupDetailsAction.PICK_NEW_OR_OLD_TIME, Boolean.FALSE);
            case 11:
                return new PickupDetailsEvent(PickupDetailsAction.UPDATE_PRICE, null);
            case 12:
                return new PickupDetailsEvent(PickupDetailsAction.PICKUP_TIME, null);
            case 13:
                // Variants 13 to 15 wrap a ReferralEvent in a CUSTOM ProfileActionEvent; 13 and 15
                // are identical.
                return new ProfileActionEvent(ProfileActionType.CUSTOM, new ReferralEvent(ReferralAction.REFERRAL_STATUS_CONFIRMED, null));
            case 14:
                return new ProfileActionEvent(ProfileActionType.CUSTOM, new ReferralEvent(ReferralAction.CONFIRM_DELETE_ACCOUNT, null));
            case 15:
                return new ProfileActionEvent(ProfileActionType.CUSTOM, new ReferralEvent(ReferralAction.REFERRAL_STATUS_CONFIRMED, null));
            case 16:
                // Each call returns a new empty set, so no two callers share one.
                return new HashSet();
            case 17:
                return new WalletScreenEvent(WalletScreenAction.SHOW_MORE_MERCHANTS, null);
            case 18:
                return new WalletScreenEvent(WalletScreenAction.CLOSE_WALLET_PAYMENT_PROCESSING_DIALOG, null);
            case 19:
                return s_2.f(Optional.empty());
            case 20:
                // Variants 20 to 22 return message text instead of an event.
                return "Exception during Disconnect of connection loop of actor.";
            case 21:
                return "Exception in handling actor onActivityCRx.";
            case 22:
                return "Exception on Pong message handling.";
            case 23:
                return u9.i_2.u(o_2.a);
            case 24:
                return new AccountEvent(AccountAction.EXIT, null);
            case 25:
                return new AccountEvent(AccountAction.LOGOUT_ACCOUNT, null);
            case 26:
                // Like variant 16, each call returns a new empty list.
                return new ArrayList();
            case 27:
                return new d_2();
            case 28:
                return new AppSettingsEvent(SettingsAction.SHOW_APP_SETTINGS, null);
            // Covers 29 and every other unmatched value, negatives included. For example, variant
            // 42 yields PENDING_CARD_AGREED.
            default:
                return new AppSettingsEvent(SettingsAction.PENDING_CARD_AGREED, null);
        }
    }
}
