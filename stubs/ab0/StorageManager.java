// Stand-in for the Kotlin reflection runtime's storage manager (ab0.StorageManager): memoized
// functions, whose value is computed once for each key and kept.
package ab0;

import java.util.HashMap;

public class StorageManager {

    /** A function that computes its value for a key once, through compute (a Kotlin or Java function). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public MemoizedFunction createMemoizedFunction(final Object compute) {
        final HashMap<Object, Object> values = new HashMap<>();
        return key -> {
            synchronized (values) {
                if (values.containsKey(key)) {
                    return values.get(key);
                }
                Object value = compute instanceof kotlin.jvm.functions.Function1
                        ? ((kotlin.jvm.functions.Function1) compute).invoke(key)
                        : ((java.util.function.Function) compute).apply(key);
                values.put(key, value);
                return value;
            }
        };
    }
}
