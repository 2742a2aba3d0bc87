// Stand-in for RxJava's Functions (minified as e70.e_2): shared function objects, and adapters from the
// c70 function types to io.reactivex.rxjava3.functions.
package e70;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.BiConsumer;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.BiPredicate;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Function3;
import io.reactivex.rxjava3.functions.Function4;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.functions.Supplier;
import java.util.concurrent.Callable;

/**
 * Shared function objects plus adapters to RxJava's functional types: each adapter returns its
 * argument when it already has the RxJava type, otherwise wraps the first matching c70,
 * java.util.function or other interface it implements as a method reference, and throws
 * ClassCastException naming the object when none matches; fn3 and fn4 instead cast straight to
 * c70.g_2 or c70.h_2, so any other type fails at that cast.
 */
public final class e_2 {
    /** Identity function. */
    public static final c70.i_2<Object, Object> a = new c70.i_2<Object, Object>() {
        @Override
        public Object apply_2(Object value) {
            return value;
        }
    };
    public static final b_2 c = new b_2();
    public static final qe.f_2 d = new qe.f_2();
    public static final uh.b_2 e = new uh.b_2();
    public static final d60.c_2 f = new d60.c_2();

    private e_2() {
    }

    /** Checks that value is positive, as RxJava's ObjectHelper.verifyPositive does. */
    public static int a(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
        return value;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Function fn(Object f) {
        if (f instanceof Function) {
            return (Function) f;
        }
        if (f instanceof c70.i_2) {
            c70.i_2 g = (c70.i_2) f;
            return g::apply_2;
        }
        if (f instanceof java.util.function.Function) {
            return ((java.util.function.Function) f)::apply;
        }
        throw new ClassCastException(f + " is not a function");
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Consumer consumer(Object f) {
        if (f instanceof Consumer) {
            return (Consumer) f;
        }
        if (f instanceof c70.f_2) {
            c70.f_2 g = (c70.f_2) f;
            return g::accept;
        }
        if (f instanceof java.util.function.Consumer) {
            return ((java.util.function.Consumer) f)::accept;
        }
        throw new ClassCastException(f + " is not a consumer");
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static BiConsumer biConsumer(Object f) {
        if (f instanceof BiConsumer) {
            return (BiConsumer) f;
        }
        if (f instanceof c70.b_2) {
            c70.b_2 g = (c70.b_2) f;
            return g::accept;
        }
        if (f instanceof java.util.function.BiConsumer) {
            return ((java.util.function.BiConsumer) f)::accept;
        }
        if (f instanceof callbacks.PairConsumer) {
            return ((callbacks.PairConsumer) f)::accept;
        }
        throw new ClassCastException(f + " is not a two-argument consumer");
    }

    public static Action action(Object f) {
        if (f instanceof Action) {
            return (Action) f;
        }
        if (f instanceof c70.a_2) {
            c70.a_2 g = (c70.a_2) f;
            return g::run;
        }
        if (f instanceof Runnable) {
            Runnable g = (Runnable) f;
            return g::run;
        }
        throw new ClassCastException(f + " is not an action");
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Predicate predicate(Object f) {
        if (f instanceof Predicate) {
            return (Predicate) f;
        }
        if (f instanceof c70.j_2) {
            c70.j_2 g = (c70.j_2) f;
            return g::test;
        }
        if (f instanceof java.util.function.Predicate) {
            return ((java.util.function.Predicate) f)::test;
        }
        throw new ClassCastException(f + " is not a predicate");
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static BiPredicate biPredicate(Object f) {
        if (f instanceof BiPredicate) {
            return (BiPredicate) f;
        }
        if (f instanceof c70.d_2) {
            c70.d_2 g = (c70.d_2) f;
            return g::test;
        }
        if (f instanceof java.util.function.BiPredicate) {
            return ((java.util.function.BiPredicate) f)::test;
        }
        throw new ClassCastException(f + " is not a two-argument predicate");
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static BiFunction biFunction(Object f) {
        if (f instanceof BiFunction) {
            return (BiFunction) f;
        }
        if (f instanceof c70.c_2) {
            c70.c_2 g = (c70.c_2) f;
            return g::apply;
        }
        if (f instanceof java.util.function.BiFunction) {
            return ((java.util.function.BiFunction) f)::apply;
        }
        throw new ClassCastException(f + " is not a two-argument function");
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Function3 fn3(Object f) {
        if (f instanceof Function3) {
            return (Function3) f;
        }
        c70.g_2 g = (c70.g_2) f;
        return g::d;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Function4 fn4(Object f) {
        if (f instanceof Function4) {
            return (Function4) f;
        }
        c70.h_2 g = (c70.h_2) f;
        return g::a;
    }

    /** True when f is one of the supplier types that supplier(f) accepts. */
    public static boolean isSupplier(Object f) {
        // Lists the same types as the branches of supplier, so a true answer means supplier(f)
        // will not throw; keep the two in step.
        return f instanceof Supplier || f instanceof c70.k_2 || f instanceof Callable
                || f instanceof java.util.function.Supplier || f instanceof inject.Supplier;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Supplier supplier(Object f) {
        if (f instanceof Supplier) {
            return (Supplier) f;
        }
        if (f instanceof c70.k_2) {
            c70.k_2 g = (c70.k_2) f;
            return g::get;
        }
        if (f instanceof Callable) {
            Callable g = (Callable) f;
            return g::call;
        }
        if (f instanceof java.util.function.Supplier) {
            return ((java.util.function.Supplier) f)::get;
        }
        if (f instanceof inject.Supplier) {
            return ((inject.Supplier) f)::get;
        }
        throw new ClassCastException(f + " is not a supplier");
    }
}
