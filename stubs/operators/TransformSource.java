// Stand-in for RxJava's ObservableDoFinally under the name operators.TransformSource: the action
// runs once the source has completed, failed or been disposed. kind is the variant the app
// assembled it with.
package operators;

import io.reactivex.rxjava3.core.Observer;

@SuppressWarnings({"unchecked", "rawtypes"})
public class TransformSource extends reactive.Observable<Object> {
    public final Object source;
    public final Object action;
    public final int kind;

    public TransformSource(Object source, Object action, int kind) {
        this.source = source;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void subscribe(Observer<? super Object> observer) {
        z60.l.from(source).doFinally(e70.e_2.action(action)).subscribe(observer);
    }
}
