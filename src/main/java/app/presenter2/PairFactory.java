/*
 * Builds the event objects that presenters send. Each instance is fixed to one type index, and
 * apply pairs an action or command with its value into that index's event class. MainMenuPresenter
 * uses 19, ScreenPresenter uses 0 and ModePresenter's mode 1 uses 9. Case 27 counts upward
 * instead, and any index without a case builds a CompanyEvent.
 */
package app.presenter2;

import java.util.function.BiFunction;

import app.order.ui.BonusAction;
import app.order.ui.BonusEvent;
import app.order.ui.CardEvent;
import app.order.ui.CardsAction;
import app.order.ui.ChannelEvent;
import commands.CouponsCommand;
import app.order.ui.CouponsViewEvent;
import app.order.ui.HomeOrderCommand;
import app.order.ui.HomeOrderEvent;
import app.order.ui.MenuCommand;
import app.order.ui.MenuViewEvent;
import app.order.ui.OnboardingCommand;
import app.order.ui.OnboardingEvent;
import app.order.ui.OptionsCommand;
import app.order.ui.OptionsViewEvent;
import app.order.ui.OrderAction;
import app.order.ui.OrderFormCommand;
import app.order.ui.OrderStatusViewEvent;
import app.order.ui.OrderTariffAction;
import app.order.ui.PaymentEvent;
import app.order.ui.PlaceCommand;
import app.order.ui.PlaceEvent;
import app.order.ui.PlaceViewEvent;
import app.order.ui.PlacesAction;
import app.order.ui.PaymentCommand;
import app.order.ui.ProfileViewEvent;
import app.order.ui.ReferralAction;
import app.order.ui.ReferralEvent;
import app.order.ui.SavedCardEvent;
import app.order.ui.SupportEvent;
import app.order.ui.TariffEvent;
import app.order.ui.TipsCommand;
import app.order.ui.TipsEvent;
import app.order.ui.WalletCommand;
import app.order.ui.PaymentViewEvent;
import app.order.ui.WaypointCommand;
import app.order.ui.WaypointViewEvent;

import app.events.NotificationsAction;
import app.events.NotificationsEvent;
import app.events.SettingsAction;
import app.events.AppSettingsEvent;

import app.topup.ui.ListCommand;
import app.topup.ui.ListCommandEvent;
import app.topup.ui.TopUpAction;
import app.topup.ui.TopUpEvent;

import rr.CompanyAction;
import rr.CompanyEvent;
import ui.DialogAction;
import ui.DialogEvent;
import rr.SessionAction;
import rr.SessionActionEvent;

public final class PairFactory implements BiFunction {

    /**
     * Set once in the constructor, and it alone decides which branch apply takes.
     */
    public final int type;

    public PairFactory(int i) {
        this.type = i;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Every case except 27 casts the first argument to its own action type, so passing the
        // wrong action throws ClassCastException. Cases 4 and 16 build the same event.
        switch (this.type) {
            case 0:
                // ScreenPresenter hands this index to its MultiTaskHandler, which is bound to
                // SessionAction values such as LOGOUT_ACCOUNT and COMPANY_SELECTED.
                return new SessionActionEvent((SessionAction) obj, obj2);
            case 1:
                return new CardEvent((CardsAction) obj, obj2);
            case 2:
                return new BonusEvent((BonusAction) obj, obj2);
            case 3:
                return new ChannelEvent((OrderAction) obj, obj2);
            case 4:
                return new CouponsViewEvent((CouponsCommand) obj, obj2);
            case 5:
                return new TipsEvent((TipsCommand) obj, obj2);
            // An OptionsViewEvent is built for anything that is not a PlaceCommand, so a command
            // of a third type throws at the OptionsCommand cast.
            case 6:
                // The saved place screen's commands are its place commands; the options screen's, options commands.
                return obj instanceof PlaceCommand ? new PlaceViewEvent((PlaceCommand) obj, obj2) : new OptionsViewEvent((OptionsCommand) obj, obj2);
            case 7:
                return new PlaceEvent((PlacesAction) obj, obj2);
            case 8:
                return new PlaceViewEvent((PlaceCommand) obj, obj2);
            case 9:
                // With this index, ModePresenter's SET_ONBOARDING_INFO command, sent with a
                // QueueInfo, becomes an OnboardingEvent.
                return new OnboardingEvent((OnboardingCommand) obj, obj2);
            case 10:
                return new OrderStatusViewEvent((OrderFormCommand) obj, obj2);
            case 11:
                // Accepts any Enum as the action, rather than one specific enum type.
                return new SavedCardEvent((Enum) obj, obj2);
            case 12:
                return new TariffEvent((OrderTariffAction) obj, obj2);
            case 13:
                return new TopUpEvent((TopUpAction) obj, obj2);
            case 14:
                return new ReferralEvent((ReferralAction) obj, obj2);
            case 15:
                return new SupportEvent((app.order.ui.AddressAction) obj, obj2);
            case 16:
                return new CouponsViewEvent((CouponsCommand) obj, obj2);
            case 17:
                // The place picker's commands, as the point-selection screen takes them.
                return new PaymentViewEvent((WaypointCommand) obj, obj2);
            case 18:
                return new HomeOrderEvent((HomeOrderCommand) obj, obj2);
            case 19:
                // MainMenuPresenter's commands, for example OPEN_URL with the driver URL, become
                // MenuViewEvents here.
                return new MenuViewEvent((MenuCommand) obj, obj2);
            case 20:
                return new WaypointViewEvent((WaypointCommand) obj, obj2);
            case 21:
                return new ListCommandEvent((ListCommand) obj, obj2);
            case 22:
                return new ProfileViewEvent((PaymentCommand) obj, obj2);
            case 23:
                return new app.order.ui.WalletUserEvent((WalletCommand) obj, obj2);
            case 24:
                return new AppSettingsEvent((SettingsAction) obj, obj2);
            case 25:
                return new DialogEvent((DialogAction) obj, obj2);
            case 26:
                return new NotificationsEvent((NotificationsAction) obj, obj2);
            case 27:
                // Increments a stored count, starting at 1 when there is none yet.
                Long count = (Long) obj2;
                // Example: 4L gives 5L and null gives 1L. The first argument is ignored, and a
                // second argument that is not a Long throws.
                return count != null ? 1L + count.longValue() : 1L;
            case 28:
                return new actions.CardFormEvent((actions.CardFormAction) obj, obj2);
            // Every index beyond 28, and every negative one, lands here, so a mistyped index fails
            // only at the CompanyAction cast.
            default:
                return new CompanyEvent((CompanyAction) obj, obj2);
        }
    }
}
