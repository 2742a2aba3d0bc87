// Stand-in for RxJava's MaybeFromUnsafeSource (minified as k70.z_2): wraps a MaybeSource.
package k70;

import io.reactivex.rxjava3.core.*;

public final class z_2 extends z60.g_2<Object> {
    public final Object source;
    public final int variant;

    public z_2(Object source, int variant) {
        this.source = source;
        this.variant = variant;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        build().subscribe(observer);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    Maybe<Object> build() {
        return z60.g_2.from(source);
    }
}
