// Stand-in for RxJava's Single sources (minified as m70.s1_2): an Observable gives its first value,
// a z60.v_2 or SingleOnSubscribe creates the Single, a callable gives its result.
package m70;

import io.reactivex.rxjava3.core.*;

public final class s1_2 extends z60.s_2<Object> {
    public final Object source;
    public final int variant;

    public s1_2(Object source, int variant) {
        this.source = source;
        this.variant = variant;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        build().subscribe(observer);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    Single<Object> build() {
        if (source instanceof ObservableSource) {
            return z60.l.from(source).firstOrError();
        }
        if (source instanceof SingleOnSubscribe) {
            return Single.create((SingleOnSubscribe<Object>) source);
        }
        if (source instanceof z60.v_2) {
            z60.v_2<Object> onSubscribe = (z60.v_2<Object>) source;
            return Single.create(emitter -> onSubscribe.c(new n70.c_2<>(emitter)));
        }
        return Single.defer(() -> z60.s_2.from(e70.e_2.supplier(source).get()));
    }
}
