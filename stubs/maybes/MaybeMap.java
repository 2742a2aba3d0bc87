// Stand-in for RxJava's MaybeMap under the name maybes.MaybeMap: the value, if any, goes through the
// function.
package maybes;

import io.reactivex.rxjava3.core.MaybeObserver;
import reactive.OptionalTask;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class MaybeMap extends OptionalTask<Object> {
    public final Object source;
    public final Object function;
    public final int kind;

    public MaybeMap(Object source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void subscribe(MaybeObserver<? super Object> observer) {
        OptionalTask.wrap(source).rx().map(e70.e_2.fn(function)).subscribe(observer);
    }
}
