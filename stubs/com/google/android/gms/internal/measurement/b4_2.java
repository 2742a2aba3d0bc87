// Stand-in for small helpers that the app's build folded into a measurement class (minified as b4_2):
// a lazy holder (y), a float clamp (e) and a null-safe equals (h).
package com.google.android.gms.internal.measurement;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import java.util.Objects;

public final class b4_2 {
    private b4_2() {
    }

    public static <T> Lazy<T> y(Function0<? extends T> initializer) {
        // The screens' readers take these holders as lazy.LazyValue, Kotlin's synchronized lazy.
        return new lazy.LazyValue<T>(initializer);
    }

    /** The items as a list (kotlin's toList). */
    public static <T> java.util.List<T> l(Iterable<? extends T> items) {
        java.util.List<T> list = new java.util.ArrayList<>();
        for (T item : items) {
            list.add(item);
        }
        return list;
    }

    public static float e(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }

    public static boolean h(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** Equality of two values, nulls equal (the same as h). */
    public static boolean n(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** Payment methods grouped by their type, the types in their declared order (i). */
    public static java.util.EnumMap<app.api.PaymentType, java.util.List<app.api.PaymentMethod2>> i(java.util.Collection<?> methods) {
        java.util.EnumMap<app.api.PaymentType, java.util.List<app.api.PaymentMethod2>> byType =
                new java.util.EnumMap<>(app.api.PaymentType.class);
        if (methods != null) {
            for (Object item : methods) {
                app.api.PaymentMethod2 method = (app.api.PaymentMethod2) item;
                byType.computeIfAbsent(method.paymentMethodType, type -> new java.util.ArrayList<>()).add(method);
            }
        }
        return byType;
    }
}
