// Stand-in for RxJava's map operator under the name app.singles.SourceOperator: each value of the
// source (an observable, or a single seen as one) goes through the function.
package app.singles;

import io.reactivex.rxjava3.core.Observer;

public final class SourceOperator extends reactive.Observable<Object> {
    public final Object source;
    public final Object function;
    /** The kind of source the operator was assembled for (1 single, 3 observable). */
    public final int kind;

    public SourceOperator(Object source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void subscribe(Observer<? super Object> observer) {
        z60.l.from(source).map(e70.e_2.fn(function)).subscribe(observer);
    }
}
