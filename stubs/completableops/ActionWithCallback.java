// Stand-in for RxJava's CompletableDoFinally (named completableops.ActionWithCallback): runs the
// callback once the source completes, fails or is disposed.
package completableops;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;

public final class ActionWithCallback extends z60.a_2 {
    public final CompletableSource source;
    public final Runnable callback;
    public final int kind;

    public ActionWithCallback(CompletableSource source, Runnable callback, int kind) {
        this.source = source;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.wrap(source).doFinally(callback::run).subscribe(observer);
    }
}
