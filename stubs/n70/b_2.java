// Stand-in for RxJava's SingleCache (minified as n70.b_2): the source runs once and its result is replayed.
package n70;

import io.reactivex.rxjava3.core.*;

public final class b_2 extends z60.s_2<Object> {
    public final Object source;

    public b_2(Object source) {
        this.source = source;
        this.cached = z60.s_2.from(source).cache();
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        build().subscribe(observer);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    Single<Object> build() {
        return cached;
    }

    private final Single<Object> cached;
}
