// Stand-in for RxJava's MaybeTimeoutMaybe (minified as k70.k0_2): switches to the fallback once the
// timeout indicator signals.
package k70;

import io.reactivex.rxjava3.core.*;

public final class k0_2 extends z60.g_2<Object> {
    public final Object source;
    public final Object timeoutIndicator;
    public final Object fallback;

    public k0_2(Object source, Object timeoutIndicator, Object fallback) {
        this.source = source;
        this.timeoutIndicator = timeoutIndicator;
        this.fallback = fallback;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        build().subscribe(observer);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    Maybe<Object> build() {
        return z60.g_2.from(source).timeout(z60.g_2.from(timeoutIndicator), fallback == null ? Maybe.error(new java.util.concurrent.TimeoutException()) : z60.g_2.from(fallback));
    }
}
