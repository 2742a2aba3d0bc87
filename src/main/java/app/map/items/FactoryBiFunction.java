/*
 * One BiFunction class that does one of many jobs, chosen by the kind fixed at construction. Most
 * kinds pair an enum, action or key with a value in an event or entry object. Kinds 6, 7 and 8
 * compare two sessions by start time, count or end time. Kinds 1 and 19 test equality of
 * coordinates or of keyed entries. Kind 16 resolves a string through a resolver. Results are boxed
 * Objects, so callers cast to what their kind yields.
 */
package app.map.items;

import app.order.ui.PickupAction;
import app.order.ui.OrderScreenCommand;
import app.order.ui.OrderViewEvent;
import app.order.ui.OrderEvent;
import app.order.ui.ServiceEvent;
import app.order.ui.MeasureAction;

import app.events.OrderScreenAction;
import app.events.OrderScreenEvent;
import app.events.OrderEditAction;
import app.events.OrderEditEvent;
import app.events.BookingTimeAction;
import app.events.CalendarAction;
import app.events.PlacesListAction;
import app.events.PlacesListEvent;
import app.events.BookingTimeEvent;
import app.events.CalendarEvent;

import java.util.Objects;
import java.util.function.BiFunction;

import app.model.KeyedEntry;
import app.model.AccountKey;

import app.util4.GeoUtils;

import app.messages.SessionInfo;

import app.entries.EntryEighteen;
import app.entries.EntryEleven;
import app.entries.EntryFive;
import app.entries.EntryFour;
import app.entries.EntrySeventeen;
import app.entries.EntryTen;
import app.entries.EntryThirteen;
import app.entries.EntryTwelve;
import app.entries.EntryTwentyThree;
import app.entries.EntryTwentyTwo;
import app.entries.EntryTwo;
import app.entries.KeyEighteen;
import app.entries.KeyEleven;
import app.entries.KeyFive;
import app.entries.KeyFour;
import app.entries.KeySeventeen;
import app.entries.KeyTen;
import app.entries.KeyThirteen;
import app.entries.KeyTwelve;
import app.entries.KeyTwentyThree;
import app.entries.KeyTwentyTwo;
import app.entries.KeyTwo;

import resolver.KeyResolver;

public final class FactoryBiFunction implements BiFunction {
    /**
     * Selects the branch of apply. Any value not matched by a case, including negatives and values
     * above 23, builds a CalendarEvent.
     */
    public final int kind;

    public FactoryBiFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return new PlacesListEvent((PlacesListAction) obj, obj2);
            case 1:
                // Returns the Boolean from GeoUtils.sameLatLng, not a new object.
                return GeoUtils.sameLatLng((AccountKey) obj, (AccountKey) obj2);
            case 2:
                return new EntryTwo((KeyTwo) obj, obj2);
            case 3:
                // The first argument must be an enum of type OrderScreenCommand, or the cast
                // throws ClassCastException; kinds 14 and 20 follow the same rule with their
                // types.
                return new OrderViewEvent((OrderScreenCommand) ((Enum) obj), obj2);
            case 4:
                return new EntryFour((KeyFour) obj, obj2);
            case 5:
                return new EntryFive((KeyFive) obj, obj2);
            case 6:
                // Negated so later start times sort first. For start times 100 and 200,
                // Long.compare gives -1, which becomes 1, placing the second session ahead.
                // Long.compare only returns -1, 0 or 1, so the negation cannot overflow.
                return -Long.compare(((SessionInfo) obj).getStartTime(), ((SessionInfo) obj2).getStartTime());
            case 7:
                // Unlike 6 and 8, ascending: fewer counts come first.
                return Long.compare(((SessionInfo) obj).getCount(), ((SessionInfo) obj2).getCount());
            case 8:
                return -Long.compare(((SessionInfo) obj).getEndTime(), ((SessionInfo) obj2).getEndTime());
            case 9:
                return new OrderScreenEvent((OrderScreenAction) obj, obj2);
            case 10:
                return new EntryTen((KeyTen) obj, obj2);
            case 11:
                return new EntryEleven((KeyEleven) obj, obj2);
            case 12:
                return new EntryTwelve((KeyTwelve) obj, obj2);
            case 13:
                return new EntryThirteen((KeyThirteen) obj, obj2);
            case 14:
                return new OrderEvent((PickupAction) ((Enum) obj), obj2);
            case 15:
                return new OrderEditEvent((OrderEditAction) obj, obj2);
            case 16:
                // The string is resolved with null as the second argument.
                return ((KeyResolver) obj).resolve((String) obj2, null);
            case 17:
                return new EntrySeventeen((KeySeventeen) obj, obj2);
            case 18:
                return new EntryEighteen((KeyEighteen) obj, obj2);
            case 19: {
                KeyedEntry first = (KeyedEntry) obj;
                KeyedEntry second = (KeyedEntry) obj2;
                int ignored = GeoUtils.NONE;
                // True only when the keys match by latitude and longitude and the values are
                // equal; two null values count as equal.
                return GeoUtils.sameLatLng(first.key, second.key) && Objects.equals(first.value, second.value);
            }
            case 20:
                return new ServiceEvent((MeasureAction) ((Enum) obj), obj2);
            case 21:
                return new BookingTimeEvent((BookingTimeAction) obj, obj2);
            case 22:
                return new EntryTwentyTwo((KeyTwentyTwo) obj, obj2);
            case 23:
                return new EntryTwentyThree((KeyTwentyThree) obj, obj2);
            default:
                return new CalendarEvent((CalendarAction) obj, obj2);
        }
    }
}
