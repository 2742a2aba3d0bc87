package app.reactive;

import io.reactivex.rxjava3.core.Maybe;

/**
 * A value as a Maybe: it emits the value, or completes empty when there is none.
 */
public final class MaybeValue {
    private MaybeValue() {
    }

    public static <T> Maybe<T> fromNullable(T value) {
        return value == null ? Maybe.empty() : Maybe.just(value);
    }
}
