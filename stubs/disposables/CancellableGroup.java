// Stand-in for RxJava's CompositeDisposable under the name its callers give it
// (disposables.CancellableGroup); a70.b_2 is that container.
package disposables;

import io.reactivex.rxjava3.disposables.Disposable;

public interface CancellableGroup extends DisposableBag {
    /** Adds all of ds at once. */
    boolean add(Disposable[] ds);
}
