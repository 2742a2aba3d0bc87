// Stand-in for RxJava's doFinally under the name app.singles.SourceOperator: the source's values
// and end pass on, and the action runs once the source has ended, as in operators.TransformSource.
package app.singles;

public final class SourceOperator extends operators.TransformSource {
    public SourceOperator(Object source, Object action, int kind) {
        super(source, action, kind);
    }
}
