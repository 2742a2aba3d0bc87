// Stand-in for RxJava's MaybeMapOptional-like operator (here conversions.MaybeMapOptional). Kind
// 0: the source's value goes through the function; a null result completes without a value.
package conversions;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class MaybeMapOptional extends reactive.OptionalTask<Object> {
    public final Object source;
    public final Object function;
    public final int kind;

    public MaybeMapOptional(Object source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void subscribe(MaybeObserver<? super Object> observer) {
        Function<Object, Object> fn = e70.e_2.fn(function);
        Maybe.wrap((MaybeSource<Object>) source)
                .mapOptional(value -> Optional.ofNullable(fn.apply(value)))
                .subscribe(observer);
    }
}
