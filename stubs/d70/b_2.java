// Stand-in for RxJava's DisposableHelper (minified as d70.b_2): atomic disposable-field helpers.
package d70;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

public final class b_2 {
    private b_2() {
    }

    /** Disposes what field holds and marks it disposed. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static boolean c(AtomicReference field) {
        Object current = field.get();
        if (current != c_2.INSTANCE && current != DisposableHelper.DISPOSED) {
            current = field.getAndSet(c_2.INSTANCE);
            if (current != c_2.INSTANCE && current != DisposableHelper.DISPOSED) {
                if (current instanceof Disposable) {
                    ((Disposable) current).dispose();
                }
                return true;
            }
        }
        return false;
    }

    /** Replaces what field holds with d, disposing the old one; disposes d if field is disposed. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static boolean g(AtomicReference field, Disposable d) {
        for (;;) {
            Object current = field.get();
            if (current == c_2.INSTANCE || current == DisposableHelper.DISPOSED) {
                if (d != null) {
                    d.dispose();
                }
                return false;
            }
            if (field.compareAndSet(current, d)) {
                if (current instanceof Disposable) {
                    ((Disposable) current).dispose();
                }
                return true;
            }
        }
    }

    /** True when d is the disposed marker. */
    public static boolean e(Object d) {
        return d == c_2.INSTANCE || d == DisposableHelper.DISPOSED;
    }
}
