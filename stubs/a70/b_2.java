// Stand-in for RxJava's CompositeDisposable (minified as a70.b_2, and named disposables.DisposableBag
// by other callers): hands on to io.reactivex.rxjava3.
package a70;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public final class b_2 implements c_2, disposables.DisposableBag, disposables.CancellableGroup, subscriptions.CompositeSubscription, disposables.CompositeDisposable, disposables.SubscriptionGroup {
    public final CompositeDisposable set = new CompositeDisposable();

    public b_2() {
    }

    public b_2(int variant) {
    }

    /** Disposes this container and everything it holds. */
    public final void a() {
        set.dispose();
    }

    /** Adds d; disposes it instead when this container is already disposed. */
    public final boolean c(Disposable d) {
        return set.add(d);
    }

    /** Adds d (the plain name of c). */
    public final boolean add(Disposable d) {
        return c(d);
    }

    /** Adds all of ds at once (the name some callers give addAll). */
    public final boolean add(Disposable[] ds) {
        return set.addAll(ds);
    }

    /** Adds all of ds at once. */
    public final boolean d(Disposable... ds) {
        return set.addAll(ds);
    }

    @Override
    public final boolean addAll(Disposable... ds) {
        return set.addAll(ds);
    }

    @Override
    public final void clear() {
        set.clear();
    }

    /** Disposes the held disposables and keeps this container usable. */
    public final void e() {
        set.clear();
    }

    /** Removes d without disposing it. */
    public final boolean h(Disposable d) {
        return set.delete(d);
    }

    @Override
    public final void dispose() {
        set.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return set.isDisposed();
    }
}
