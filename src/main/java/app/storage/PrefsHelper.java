package app.storage;

import io.reactivex.rxjava3.core.Maybe;

/** Reads stored preferences as streams. */
public final class PrefsHelper {
    private PrefsHelper() {
    }

    /** The value stored under key, as converter gives it from the stored text; none when nothing is stored. */
    @SuppressWarnings("unchecked")
    public static <T> Maybe<T> readValue(Prefs prefs, String key, Object converter) {
        io.reactivex.rxjava3.functions.Function<Object, T> fn = e70.e_2.fn(converter);
        return Maybe.fromSupplier(() -> {
            String text = prefs.read(key);
            return text == null ? null : fn.apply(text);
        });
    }
}
