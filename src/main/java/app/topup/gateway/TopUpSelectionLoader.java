package app.topup.gateway;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

import io.reactivex.rxjava3.core.MaybeSource;

import payment.route.PaymentSelection;
import reactive.Maybe;

/**
 * The wallet's top-up gateway client: load takes the selection's list (its pending top-ups) from
 * the source it is built over, fetch runs a step over that list, and awaitCompletion runs the
 * completing step once the list passes the check. Each step gives back the selection when its
 * work is done, so the chain goes on with it.
 */
public final class TopUpSelectionLoader {
    /** The lists loaded per selection, until the selection's top-up completes. */
    private static final Map<PaymentSelection, List> LOADED = Collections.synchronizedMap(new IdentityHashMap<>());

    /** Gives the list for a selection. */
    public final Function<PaymentSelection, MaybeSource<List>> source;

    public TopUpSelectionLoader(Function<PaymentSelection, MaybeSource<List>> source) {
        this.source = source;
    }

    /** Loads the selection's list from the source; empty when the source has none. */
    public Maybe<PaymentSelection> load(PaymentSelection selection) {
        return Maybe.wrap(io.reactivex.rxjava3.core.Maybe.wrap(source.apply(selection)).map(list -> {
            LOADED.put(selection, list);
            return selection;
        }));
    }

    /** Runs step over the loaded list; the selection passes on when the step gives a value. */
    public Maybe<PaymentSelection> fetch(PaymentSelection selection, Function step) {
        return runOver(selection, LOADED.get(selection), step);
    }

    /**
     * Runs step over the selection's loaded list when check accepts it, and passes the selection on
     * when that is done; a list the check refuses passes the selection on at once.
     */
    public static Maybe<PaymentSelection> awaitCompletion(PaymentSelection selection, Predicate check, Function step) {
        final List list = LOADED.remove(selection);
        if (list == null || !check.test(list)) {
            return Maybe.just(selection);
        }
        return runOver(selection, list, step);
    }

    @SuppressWarnings("unchecked")
    private static Maybe<PaymentSelection> runOver(PaymentSelection selection, List list, Function step) {
        if (list == null) {
            return Maybe.just(selection);
        }
        final MaybeSource<Object> done = (MaybeSource<Object>) step.apply(list);
        return Maybe.wrap(io.reactivex.rxjava3.core.Maybe.wrap(done).map(result -> selection));
    }
}
