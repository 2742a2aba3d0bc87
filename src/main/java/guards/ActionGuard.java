package guards;

import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Supplier;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Runs the user's actions one at a time for each screen: while an action that a screen started is
 * running, another one asked for by the same screen is dropped (its Maybe completes empty).
 */
public class ActionGuard {
    /** The screens whose action is running. */
    private final Set<Object> running = Collections.newSetFromMap(new ConcurrentHashMap<>());

    /**
     * On subscription runs the action the supplier makes (a reactive source or a plain value) for
     * screen, hands its result to callback and emits it; the screen is free again once it ends.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public z60.g_2 guard(Object screen, Object supplier, Object callback) {
        Supplier make = e70.e_2.supplier(supplier);
        Consumer<Object> consumer = e70.e_2.consumer(callback);
        return z60.g_2.of(Maybe.defer(() -> {
            if (!running.add(screen)) {
                return Maybe.empty();
            }
            Maybe<Object> action;
            try {
                action = toMaybe(make.get());
            } catch (Throwable error) {
                running.remove(screen);
                throw error;
            }
            return action.doOnSuccess(consumer).doFinally(() -> running.remove(screen));
        }));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Maybe<Object> toMaybe(Object made) {
        if (made instanceof MaybeSource) {
            return Maybe.wrap((MaybeSource) made);
        }
        if (made instanceof SingleSource) {
            return Maybe.fromSingle((SingleSource) made);
        }
        if (made instanceof CompletableSource) {
            return Maybe.fromCompletable((CompletableSource) made);
        }
        return made == null ? Maybe.empty() : Maybe.just(made);
    }
}
