// Stand-in for RxJava's Single.map (named transform.SingleMapOperator): the same operator as
// singleops.SingleMap (kind 0 gives the function's result for the single's value).
package transform;

public final class SingleMapOperator extends singleops.SingleMap {
    public SingleMapOperator(Object source, Object function, int kind) {
        super(source, function, kind);
    }
}
