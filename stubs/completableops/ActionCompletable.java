// Stand-in for RxJava's CompletableFromAction (here completableops.ActionCompletable): runs the action
// (a Kotlin lambda or an action) each time it is subscribed to, then completes, or fails with what the action throws.
package completableops;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;

public final class ActionCompletable extends z60.a_2 {
    public final Object action;
    public final int kind;

    public ActionCompletable(Object action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable source;
        if (action instanceof kotlin.jvm.functions.Function0) {
            source = Completable.fromAction(((kotlin.jvm.functions.Function0<?>) action)::invoke);
        } else if (action instanceof kotlin.jvm.functions.Function1) {
            // A one-argument lambda is run with Unit, as a Kotlin action takes nothing.
            source = Completable.fromAction(() -> ((kotlin.jvm.functions.Function1<Object, ?>) action).invoke(kotlin.Unit.INSTANCE));
        } else {
            source = Completable.fromAction(e70.e_2.action(action));
        }
        source.subscribe(observer);
    }
}
