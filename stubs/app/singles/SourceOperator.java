// Stand-in for RxJava's doFinally under the name app.singles.SourceOperator: the source's values
// and end pass on, and the action runs once the source has ended (or is let go of), as n70.g_2
// variant 0 does for a single.
package app.singles;

import io.reactivex.rxjava3.core.Observer;

public final class SourceOperator extends reactive.Observable<Object> {
    public final Object source;
    public final Object action;
    public final int kind;

    public SourceOperator(Object source, Object action, int kind) {
        this.source = source;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void subscribe(Observer<? super Object> observer) {
        z60.l.from(source).doFinally(e70.e_2.action(action)).subscribe(observer);
    }
}
