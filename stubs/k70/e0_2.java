// Stand-in for RxJava's MaybeSubscribeOn (variant 0) and MaybeObserveOn (variant 1), merged as k70.e0_2.
package k70;

import io.reactivex.rxjava3.core.*;

public final class e0_2 extends z60.g_2<Object> {
    public final Object source;
    public final Object scheduler;
    public final int variant;

    public e0_2(Object source, Object scheduler, int variant) {
        this.source = source;
        this.scheduler = scheduler;
        this.variant = variant;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        build().subscribe(observer);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    Maybe<Object> build() {
        Maybe<Object> src = z60.g_2.from(source);
        Scheduler s = (Scheduler) scheduler;
        return variant == 0 ? src.subscribeOn(s) : src.observeOn(s);
    }
}
