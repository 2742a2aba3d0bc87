// Stand-in for RxJava's SingleMap under the name singleops.SingleMapper: the same operator as singleops.SingleMap
// (the source's value goes through the function; a SingleSource that the function returns is
// followed). kind is the variant the app assembled it with.
package singleops;

public final class SingleMapper extends singleops.SingleMap {
    public SingleMapper(Object source, Object function, int kind) {
        super(source, function, kind);
    }
}
