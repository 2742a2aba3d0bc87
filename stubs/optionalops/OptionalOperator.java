// Stand-in for RxJava's MaybeFlatten under the name optionalops.OptionalOperator: the value goes
// through the function; a Maybe it returns gives the result, any other result is the new value
// (null: empty).
package optionalops;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import reactive.OptionalTask;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class OptionalOperator extends OptionalTask<Object> {
    public final Object source;
    public final Object function;
    public final int kind;

    public OptionalOperator(Object source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void subscribe(MaybeObserver<? super Object> observer) {
        io.reactivex.rxjava3.functions.Function<Object, Object> fn = e70.e_2.fn(function);
        OptionalTask.wrap(source).rx()
                .flatMap(v -> OptionalTask.wrap(fn.apply(v)).rx())
                .subscribe(observer);
    }
}
