package lazy;

import kotlin.jvm.functions.Function0;

/**
 * A value made by its initializer on first read, once, under a lock (Kotlin's synchronized lazy);
 * the screens keep their views in these.
 */
public class LazyValue<T> extends d80.x_2<T> {
    public LazyValue(Function0<? extends T> initializer) {
        super(initializer);
    }
}
