// Stand-in for RxJava's CompositeDisposable under the name the stores give it: disposing the bag
// disposes every subscription added to it.
package resources;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public final class CompositeBag implements a70.c_2 {
    private final CompositeDisposable set = new CompositeDisposable();

    public CompositeBag(int variant) {
    }

    public boolean addAll(Disposable... subscriptions) {
        return set.addAll(subscriptions);
    }

    @Override
    public void dispose() {
        set.dispose();
    }

    @Override
    public boolean isDisposed() {
        return set.isDisposed();
    }
}
