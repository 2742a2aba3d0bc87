// Stand-in for RxJava's DisposableHelper under the name its callers give it: a subscription slot
// (an AtomicReference) filled, replaced or cleared; hands on to RxJava's helper.
package helpers;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableHelper {
    private DisposableHelper() {
    }

    /** Puts d in the slot without disposing what was there; false when the slot is disposed. */
    @SuppressWarnings("unchecked")
    public static boolean replace(Object slot, Disposable d) {
        return io.reactivex.rxjava3.internal.disposables.DisposableHelper.replace((AtomicReference<Disposable>) slot, d);
    }

    /** Disposes what the slot or container holds. */
    @SuppressWarnings("unchecked")
    public static void clear(Object holder) {
        if (holder instanceof CompositeDisposable) {
            ((CompositeDisposable) holder).clear();
        } else if (holder instanceof a70.b_2) {
            ((a70.b_2) holder).e();
        } else {
            io.reactivex.rxjava3.internal.disposables.DisposableHelper.dispose((AtomicReference<Disposable>) holder);
        }
    }
}
