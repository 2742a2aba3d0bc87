// Stand-in for RxJava's MaybeFromCallable under the name maybes.CallableMaybe: the callable's
// result on subscribe, empty when it returns null. kind is the variant the app assembled it with.
package maybes;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CallableMaybe extends reactive.Maybe<Object> {
    public final Callable callable;
    public final int kind;

    public CallableMaybe(Callable callable, int kind) {
        this.callable = callable;
        this.kind = kind;
    }

    @Override
    public void subscribe(MaybeObserver<? super Object> observer) {
        Maybe.fromCallable((Callable<Object>) callable).subscribe(observer);
    }
}
