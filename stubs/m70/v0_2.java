// Stand-in for RxJava's ObservableElementAtMaybe (minified as m70.v0_2).
package m70;

import io.reactivex.rxjava3.core.*;

public final class v0_2 extends z60.g_2<Object> {
    public final Object source;
    public final long index;

    public v0_2(Object source, long index) {
        this.source = source;
        this.index = index;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        build().subscribe(observer);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    Maybe<Object> build() {
        return z60.l.from(source).elementAt(index);
    }
}
