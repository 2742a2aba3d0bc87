// Stand-in for RxJava's MaybeHide (minified as k70.c_2).
package k70;

import io.reactivex.rxjava3.core.*;

public final class c_2 extends z60.g_2<Object> {
    public final Object source;

    public c_2(Object source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        build().subscribe(observer);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    Maybe<Object> build() {
        return z60.g_2.from(source).hide();
    }
}
