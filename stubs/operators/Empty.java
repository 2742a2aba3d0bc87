// Stand-in for RxJava's ObservableEmpty under the name operators.Empty: completes at once, with no
// value.
package operators;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

public final class Empty extends reactive.Observable<Object> {
    public static final Empty INSTANCE = new Empty();

    private Empty() {
    }

    @Override
    public void subscribe(Observer<? super Object> observer) {
        EmptyDisposable.complete(observer);
    }
}
