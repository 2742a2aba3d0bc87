// Stand-in for RxJava's SingleMap and SingleFlatMap under the name singleops.SingleTransform: the same operator as singleops.SingleMap
// (the source's value goes through the function; a SingleSource that the function returns is
// followed). kind is the variant the app assembled it with.
package singleops;

public final class SingleTransform extends singleops.SingleMap {
    public SingleTransform(Object source, Object function, int kind) {
        super(source, function, kind);
    }
}
