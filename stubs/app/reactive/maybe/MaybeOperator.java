// Stand-in for RxJava's one-callback Maybe operators under the name app.reactive.maybe.MaybeOperator:
// the callback decides: a function maps, a predicate filters, a consumer runs on the value, an action
// runs once the Maybe ends (doFinally). subscribe takes the three callbacks of a MaybeCallbackObserver.
package app.reactive.maybe;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class MaybeOperator extends reactive.Maybe<Object> {
    public final Object source;
    public final Object callback;
    public final int variant;

    public MaybeOperator(Object source, Object callback, int variant) {
        this.source = source;
        this.callback = callback;
        this.variant = variant;
    }

    @Override
    public void subscribe(MaybeObserver<? super Object> observer) {
        Maybe<Object> src = Maybe.wrap((io.reactivex.rxjava3.core.MaybeSource<Object>) source);
        if (callback instanceof c70.i_2 || callback instanceof io.reactivex.rxjava3.functions.Function) {
            src = src.map(e70.e_2.fn(callback));
        } else if (callback instanceof c70.j_2 || callback instanceof io.reactivex.rxjava3.functions.Predicate) {
            src = src.filter(e70.e_2.predicate(callback));
        } else if (callback instanceof c70.f_2 || callback instanceof io.reactivex.rxjava3.functions.Consumer) {
            src = src.doOnSuccess(e70.e_2.consumer(callback));
        } else {
            src = src.doFinally(e70.e_2.action(callback));
        }
        src.subscribe(observer);
    }

    public Disposable subscribe(Object onSuccess, Object onError, Object onComplete) {
        return subscribeWith(new MaybeSubscriber(onSuccess, onError, onComplete));
    }
}
