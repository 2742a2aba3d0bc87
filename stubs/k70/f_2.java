// Stand-in for RxJava's MaybeFromCallable/MaybeDefer/MaybeCreate (minified as k70.f_2): variant 0
// takes a MaybeOnSubscribe; otherwise emits what the callable returns (a returned Maybe is subscribed to,
// null completes empty).
package k70;

import io.reactivex.rxjava3.core.*;

public final class f_2 extends z60.g_2<Object> {
    public final Object callable;
    public final int variant;

    public f_2(Object callable, int variant) {
        this.callable = callable;
        this.variant = variant;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        build().subscribe(observer);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    Maybe<Object> build() {
        if (callable instanceof MaybeOnSubscribe) {
            return Maybe.create((MaybeOnSubscribe<Object>) callable);
        }
        return Maybe.defer(() -> z60.g_2.from(e70.e_2.supplier(callable).get()));
    }
}
