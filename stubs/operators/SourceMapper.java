// Stand-in for RxJava's SingleMap under the name operators.SourceMapper: the source's value goes
// through the function. kind is the variant the app assembled it with; read as a Maybe (kind 1, as
// SingleFlatMapMaybe), the function's Maybe gives the value or nothing.
package operators;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SourceMapper extends reactive.AsyncResult<Object> implements MaybeSource<Object> {
    public final Object source;
    public final Object function;
    public final int kind;

    public SourceMapper(Object source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void subscribe(SingleObserver<? super Object> observer) {
        Single.wrap((SingleSource<Object>) source).map(e70.e_2.fn(function)).subscribe(observer);
    }

    @Override
    public void subscribe(MaybeObserver<? super Object> observer) {
        Single.wrap((SingleSource<Object>) source).flatMapMaybe(value -> z60.g_2.from(e70.e_2.fn(function).apply(value))).subscribe(observer);
    }
}
