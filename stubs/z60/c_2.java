// Stand-in for RxJava's CompletableObserver (minified as z60.c_2); c is onSubscribe.
package z60;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public interface c_2 extends CompletableObserver {
    void c(a70.c_2 d);

    @Override
    default void onSubscribe(Disposable d) {
        c(a70.c_2.of(d));
    }
}
