/*
 * Turns two arguments into a result chosen by the integer kind fixed at construction. Most kinds
 * wrap an enum value and a payload into a command or event object of a matching type. Kinds 23 to
 * 26 read an entry of a ConfigValueList at an index, and kind 28 accepts two ExtendedTariff
 * values. Screens install an instance as their commandFactory: SosScreen uses kind 0 and
 * WalletTopUpScreen uses kind 14. Callers must pass arguments of the exact types the chosen case
 * casts to, or a ClassCastException is thrown.
 */
package app.checkout3;

import app.events.CouponCodeAction;
import app.events.SelectionModeAction;
import actions.SelectionModeCommand;
import app.events.TripActionEvent;
import app.api.ExtendedTariff;
import app.topup.ui.AccountEvent;
import commands.AccountStatusEvent;
import commands.BankEvent;
import commands.BankEventType;
import app.order.ui.CardEvent;
import commands.CardEventType;
import app.topup.ui.CardViewCommand;
import app.topup.ui.DateBoundsCommand;
import commands.DateEvent;
import commands.DateEventType;
import commands.EntityCommand;
import commands.EntityCommandType;
import commands.LocationEvent;
import app.api.PaymentAccountStatus;
import commands.PaymentCommandEvent;
import commands.PaymentCommandType;
import app.order.ui.PaymentEvent;
import commands.ResourceLookupEvent;
import commands.ResourceResolverType;
import commands.ResultEvent;
import commands.ResultEventType;
import app.topup.ui.ScreenEvent;
import app.topup.ui.SearchCommand;
import commands.SearchEvent;
import commands.SearchEventType;
import commands.SearchResultEvent;
import app.events.SelectionEvent;
import commands.SelectionEventType;
import commands.SosCommand;
import commands.SosCommandType;
import app.order.ui.TariffEvent;
import commands.TariffEventType;
import app.events.TripEvent;
import commands.TripEventType;
import commands.TripStatusChange;
import commands.TripStatusChangeType;
import commands.TripStatusEvent;
import commands.TripStatusType;
import commands.WalletTopUpCommand;
import commands.WalletTopUpCommandType;
import commands.ZoneEvent;
import commands.ZoneEventType;
import app.util4.TextUtils;
import app.view.ValueItem;
import values.ConfigValueList;

import java.util.ArrayList;
import java.util.function.BiFunction;
import java.util.regex.Pattern;

public final class ScreenFactory implements BiFunction {
    /**
     * Set once in the constructor and never changed, so one instance always takes the same switch
     * branch.
     */
    public final int kind;

    public ScreenFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Any kind that is not listed, including negative values, falls through to default and
        // builds a TripEvent of the trip screen's action.
        switch (this.kind) {
            case 0:
                // The wrapping cases cast obj first to Enum and then to the specific enum type, so
                // an object of another type fails at the cast. A null obj passes both casts and
                // reaches the constructor.
                return new SosCommand((SosCommandType) ((Enum) obj), obj2);
            case 1:
                return new ScreenEvent((DateBoundsCommand) ((Enum) obj), obj2);
            case 2:
                return new SearchEvent((SearchEventType) ((Enum) obj), obj2);
            case 3:
                return new EntityCommand((EntityCommandType) ((Enum) obj), obj2);
            case 4:
                return new AccountStatusEvent((PaymentAccountStatus) ((Enum) obj), obj2);
            case 5:
                return new TripStatusEvent((TripStatusType) ((Enum) obj), obj2);
            case 6:
                return new TripEvent((TripEventType) ((Enum) obj), obj2);
            case 7:
                return new ResourceLookupEvent((ResourceResolverType) ((Enum) obj), obj2);
            case 8:
                return new PaymentEvent((app.topup.ui.CopyCodeAction) ((Enum) obj), obj2);
            case 9:
                return new PaymentCommandEvent((PaymentCommandType) ((Enum) obj), obj2);
            case 10:
                return new CardEvent((CardEventType) ((Enum) obj), obj2);
            case 11:
                return new BankEvent((BankEventType) ((Enum) obj), obj2);
            case 12:
                return new SearchResultEvent((SearchCommand) ((Enum) obj), obj2);
            case 13:
                return new LocationEvent((app.topup.ui.TopUpAction) ((Enum) obj), obj2);
            case 14:
                return new WalletTopUpCommand((WalletTopUpCommandType) ((Enum) obj), obj2);
            case 15:
                return new AccountEvent((CardViewCommand) ((Enum) obj), obj2);
            case 16:
                return new DateEvent((DateEventType) ((Enum) obj), obj2);
            case 17:
                return new TariffEvent((TariffEventType) ((Enum) obj), obj2);
            case 18:
                return new SelectionEvent((SelectionEventType) ((Enum) obj), obj2);
            case 19:
                return new ZoneEvent((ZoneEventType) ((Enum) obj), obj2);
            case 20:
                // Kinds 20 and 22 cast obj directly to its action type without the Enum step.
                return new SelectionModeCommand((SelectionModeAction) obj, obj2);
            case 21:
                return new TripStatusChange((TripStatusChangeType) ((Enum) obj), obj2);
            case 22:
                return new app.events.CouponEvent((CouponCodeAction) obj, obj2);
            case 23:
                // Returns the raw entry at the index, with no conversion.
                return ((ConfigValueList) obj).get((Integer) obj2);
            case 24:
                String str = ((ConfigValueList) obj).get((Integer) obj2);
                // A missing entry gives null. Otherwise hyphens become underscores before
                // TextUtils.toKey runs, so "a-b" is passed on as "a_b".
                return str != null ? TextUtils.toKey(str.replace('-', '_')) : null;
            case 25:
                // intValue() throws a NullPointerException when the index is null. Pattern.compile
                // throws when the entry is null or is not a valid regex.
                return Pattern.compile(((ConfigValueList) obj).get(((Integer) obj2).intValue()));
            case 26: {
                ConfigValueList valueProvider = (ConfigValueList) obj;
                int index = (Integer) obj2;
                ArrayList items = valueProvider.items;
                Object item;
                // The bounds check turns an out-of-range index into null rather than an
                // IndexOutOfBoundsException. For example, index 5 over 3 items gives null, and so
                // does index -1.
                if (index >= 0 && index < items.size()) {
                    item = items.get(index);
                } else {
                    item = null;
                }
                // An entry that exists but is not a ValueItem also gives null.
                return item instanceof ValueItem ? (ValueItem) item : null;
            }
            case 27:
                return new ResultEvent((ResultEventType) ((Enum) obj), obj2);
            case 28:
                ExtendedTariff extendedTariff = (ExtendedTariff) obj;
                ExtendedTariff extendedTariff2 = (ExtendedTariff) obj2;
                // The two getClass calls work only as null checks, throwing a NullPointerException
                // if either tariff is null. Otherwise the result is TRUE whatever the tariffs
                // hold.
                extendedTariff.getClass();
                extendedTariff2.getClass();
                return Boolean.TRUE;
            default:
                // Here obj must be a TripActionEvent, not an enum as in case 6.
                return new TripEvent((TripActionEvent) obj, obj2);
        }
    }
}
