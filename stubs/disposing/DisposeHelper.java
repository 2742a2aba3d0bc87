// Stand-in for RxJava's DisposableHelper under a second name its callers give it: a subscription
// slot (an AtomicReference) set once or disposed; hands on to RxJava's helper.
package disposing;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposeHelper {
    private DisposeHelper() {
    }

    /** Sets d if the slot is empty; otherwise disposes d (and reports a second set). */
    @SuppressWarnings("unchecked")
    public static boolean setOnce(Object slot, Disposable d) {
        return io.reactivex.rxjava3.internal.disposables.DisposableHelper.setOnce((AtomicReference<Disposable>) slot, d);
    }

    /** Disposes what the slot holds and marks it disposed. */
    @SuppressWarnings("unchecked")
    public static boolean dispose(Object slot) {
        return io.reactivex.rxjava3.internal.disposables.DisposableHelper.dispose((AtomicReference<Disposable>) slot);
    }
}
