// Stand-in for RxJava's flatMapMaybe on a stream's first value (named sources.MappedSource): the
// first value of the source goes through the function, and what it returns (a Maybe, a plain value
// or null for none) is the result; an empty source gives none.
package sources;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class MappedSource extends reactive.Maybe<Object> {
    public final Object source;
    public final Object function;
    public final int kind;

    public MappedSource(Object source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void subscribe(MaybeObserver<? super Object> observer) {
        io.reactivex.rxjava3.functions.Function fn = e70.e_2.fn(function);
        z60.l.from(source).firstElement().flatMap(value -> {
            Object result = fn.apply(value);
            if (result instanceof MaybeSource) {
                return (MaybeSource<Object>) result;
            }
            return result == null ? io.reactivex.rxjava3.core.Maybe.empty() : io.reactivex.rxjava3.core.Maybe.just(result);
        }).subscribe(observer);
    }
}
