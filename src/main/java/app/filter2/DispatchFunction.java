package app.filter2;

import app.common.ValuePair;
import app.order.ui.RouteListInfo;
import app.tuple.Triple;
import app.util4.KeyValuePair;

import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Function3;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Optional;

/**
 * The small steps of the main, order and place-picker screens' streams; the kind picks the body
 * and the method the stream calls:
 * <ul>
 * <li>combiners (two values): 0, 1 and 7 pair the latest values; 4 is true when the map is ready
 * and live location is on; 10 the tariff notices as an optional catalog; 21 pairs the two zipped
 * values as key and value; 26 is true when confirming is allowed and a waypoint is chosen;</li>
 * <li>13 (three values): the catalog, the service class ids and the estimates together;</li>
 * <li>predicates: 2, 5, 24 and 25 pass present values (an Optional that holds one, any other
 * value that is not null); 9 passes true;</li>
 * <li>maps (one value): 3 the value an Optional holds; 12 the payment methods as a set of ids; 11,
 * 14, 17 and 23 pass the value on as it is; the presenter's own kind turns the addresses and a
 * saved place into the places' list info: a row for each place, then the add-place row;</li>
 * <li>6, 22 and 28 only watch a value or a subscription go by.</li>
 * </ul>
 */
public final class DispatchFunction implements Function, BiFunction, Function3, Predicate, Consumer {
    /** The kind that maps places for the main presenter. */
    public static final int PLACES = -1;

    public final int kind;
    public final MainPresenter presenter;

    public DispatchFunction(int kind) {
        this.kind = kind;
        this.presenter = null;
    }

    public DispatchFunction(MainPresenter presenter) {
        this.kind = PLACES;
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 3:
                return ((Optional) value).get();
            case 12:
                return new HashSet((Collection) value);
            case PLACES: {
                ValuePair pair = (ValuePair) value;
                // Each saved place as its row (ValueMapper 0), then the row that adds a place.
                ArrayList rows = new ArrayList();
                for (Object place : (Collection) pair.first) {
                    rows.add(new app.places.ValueMapper(presenter.content, 0).apply(place));
                }
                rows.add(new app.places.AddPlaceItem());
                return new RouteListInfo(rows, Collections.singletonList(pair.second));
            }
            default:
                return value;
        }
    }

    @Override
    public final Object apply(Object first, Object second) {
        switch (kind) {
            case 4:
                return (Boolean) first && (Boolean) second;
            case 10:
                return Optional.ofNullable(first);
            case 21:
                return new KeyValuePair(first, second);
            case 26:
                return (Boolean) first && present(second);
            default:
                return new ValuePair(first, second);
        }
    }

    @Override
    public final Object apply(Object first, Object second, Object third) {
        return new Triple(first, second, third);
    }

    @Override
    public final boolean test(Object value) {
        if (kind == 9) {
            return (Boolean) value;
        }
        return present(value);
    }

    @Override
    public final void accept(Object value) {
        // Kinds 6, 22 and 28 are watch points of their streams: the value goes on unchanged.
    }

    private static boolean present(Object value) {
        return value instanceof Optional ? ((Optional) value).isPresent() : value != null;
    }
}
