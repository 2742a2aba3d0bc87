package app.reactive;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * The subscriptions a screen holds, disposed of together by clear().
 */
public final class DisposableGroup {
    public final int kind;

    public final CompositeDisposable disposables = new CompositeDisposable();

    public DisposableGroup(int kind) {
        this.kind = kind;
    }

    public void clear() {
        disposables.clear();
    }
}
