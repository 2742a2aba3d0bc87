// Stand-in for RxJava's CompletableHide (minified as i70.c_2).
package i70;

import io.reactivex.rxjava3.core.*;

public final class c_2 extends z60.a_2 {
    public final Object source;

    public c_2(Object source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        // Hooks run per subscribe; RxJava's once.
        build().subscribe(observer);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    Completable build() {
        return z60.a_2.from(source).hide();
    }
}
