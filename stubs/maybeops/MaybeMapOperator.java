// Stand-in for RxJava's MaybeMap: the source's value, if any, goes
// through the function. kind is the variant the app assembled it with.
package maybeops;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class MaybeMapOperator extends reactive.MaybeStream<Object> {
    public final Object source;
    public final Object function;
    public final int kind;

    public MaybeMapOperator(Object source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void subscribe(MaybeObserver<? super Object> observer) {
        Maybe.wrap((MaybeSource<Object>) source).map(e70.e_2.fn(function)).subscribe(observer);
    }
}
