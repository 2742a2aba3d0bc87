// Stand-in for RxJava's CompletableConcatArray under the name completable.CompletableArray: runs
// the sources one after another; the first error ends it. kind is the variant the app assembled it
// with.
package completable;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;

public final class CompletableArray extends reactive.Completion {
    public final CompletableSource[] sources;
    public final int kind;

    public CompletableArray(CompletableSource[] sources, int kind) {
        this.sources = sources;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.concatArray(sources).subscribe(observer);
    }
}
