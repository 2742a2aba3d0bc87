// Stand-in for RxJava's map operator under the name app.singles.SourceOperator: each value of the
// source (an observable, or a single seen as one) goes through the function, as in
// operators.MappedObservable.
package app.singles;

public final class SourceOperator extends operators.MappedObservable {
    public SourceOperator(Object source, Object function, int kind) {
        super(source, function, kind);
    }
}
