// Stand-in for RxJava's SingleMap under the name app.singles.SourceOperator: the source's value goes through the function.
package app.singles;

public final class SourceOperator extends singleops.SingleMap {
    public SourceOperator(Object source, Object function, int kind) {
        super(source, function, kind);
    }
}
