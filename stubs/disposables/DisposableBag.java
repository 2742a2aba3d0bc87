// Stand-in for RxJava's CompositeDisposable under the name its callers give it
// (disposables.DisposableBag); a70.b_2 is that container.
package disposables;

import io.reactivex.rxjava3.disposables.Disposable;

public interface DisposableBag extends Disposable {
    /** Adds d; disposes it instead when the bag is already disposed. */
    boolean add(Disposable d);

    /** Adds all of ds at once. */
    boolean addAll(Disposable... ds);

    /** Disposes the held disposables and keeps the bag usable. */
    void clear();
}
