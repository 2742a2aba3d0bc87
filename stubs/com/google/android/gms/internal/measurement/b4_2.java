// Stand-in for small helpers that the app's build folded into a measurement class (minified as b4_2):
// a lazy holder (y) and a float clamp (e).
package com.google.android.gms.internal.measurement;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class b4_2 {
    private b4_2() {
    }

    public static <T> Lazy<T> y(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static float e(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }
}
