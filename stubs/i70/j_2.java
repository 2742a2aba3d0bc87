// Stand-in for RxJava's CompletableDoFinally (minified as i70.j_2).
package i70;

import io.reactivex.rxjava3.core.*;

public final class j_2 extends z60.a_2 {
    public final Object source;
    public final Object function;
    public final int variant;

    public j_2(Object source, Object function, int variant) {
        this.source = source;
        this.function = function;
        this.variant = variant;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        // Assembly hooks run per subscribe here; RxJava's once.
        build().subscribe(observer);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    Completable build() {
        return z60.a_2.from(source).doFinally(e70.e_2.action(function));
    }
}
