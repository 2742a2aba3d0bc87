// Stand-in for RxJava's MaybeOnErrorResumeNext (an error switches to the source that the function returns for it) under the name maybeops.ResumeOperator. kind is the variant the app assembled it with.
package maybeops;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ResumeOperator extends reactive.Maybe<Object> {
    public final Object source;
    public final Object function;
    public final int kind;

    public ResumeOperator(Object source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void subscribe(MaybeObserver<? super Object> observer) {
        io.reactivex.rxjava3.functions.Function fn = e70.e_2.fn(function);
        maybeOf(source).onErrorResumeNext(e -> {
            Object result = fn.apply(e);
            return result instanceof SingleSource ? Single.wrap((SingleSource<Object>) result).toMaybe() : Maybe.wrap((MaybeSource<Object>) result);
        }).subscribe(observer);
    }

    static Maybe<Object> maybeOf(Object source) {
        if (source instanceof SingleSource) {
            return Single.wrap((SingleSource<Object>) source).toMaybe();
        }
        return Maybe.wrap((MaybeSource<Object>) source);
    }
}
