// Stand-in for RxJava's single operators that run an action around the source (named
// singleops.DelayOperator): kind 2 runs the action once the single has ended, whichever way it ended
// or when it is disposed (doFinally).
package singleops;

import io.reactivex.rxjava3.core.SingleObserver;

public final class DelayOperator extends reactive.SingleTask<Object> {
    public final Object source;
    public final Object action;
    public final int kind;

    public DelayOperator(Object source, Object action, int kind) {
        this.source = source;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void subscribe(SingleObserver<? super Object> observer) {
        z60.s_2.from(source).doFinally(e70.e_2.action(action)).subscribe(observer);
    }
}
