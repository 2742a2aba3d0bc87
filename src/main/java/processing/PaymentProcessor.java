package processing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

import io.reactivex.rxjava3.core.Maybe;

/**
 * Resolves a payment selection before it is paid: the selection goes on at once when nothing is
 * left to settle, or through the flow that a loader opens for the list that still needs a choice.
 * It holds the source of the payment tasks (taskSource) and the tasks it was given.
 */
public class PaymentProcessor {
    public final Object taskSource;
    public final List<Object> tasks = new ArrayList<>();

    public PaymentProcessor(Object taskSource) {
        this.taskSource = taskSource;
    }

    /** The selection as it stands, once nothing of it is left to settle. */
    public z60.g_2 resolveSelection(Object selection) {
        return z60.g_2.j(selection);
    }

    /** Hands the tasks held now to the loader, which opens the flow that settles them. */
    public z60.g_2 resolveWithList(Object selection, Function loader) {
        List<Object> list = new ArrayList<>(tasks);
        return z60.g_2.of(Maybe.defer(() -> z60.g_2.from(loader.apply(list))));
    }

    /**
     * The selection's details (here the selection alone) are checked by the filter: when they pass,
     * the selection goes on as it is; otherwise the loader opens the flow for them.
     */
    public static z60.g_2 resolveWithLoaders(Object selection, Predicate filter, Function loader) {
        List<Object> details = Collections.singletonList(selection);
        if (filter.test(details)) {
            return z60.g_2.j(selection);
        }
        return z60.g_2.of(Maybe.defer(() -> z60.g_2.from(loader.apply(details))));
    }
}
