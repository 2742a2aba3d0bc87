// Stand-in for RxJava's SingleMap under the name app.singles.MappedSingle: the source's value goes through the function.
package app.singles;

public final class MappedSingle extends singleops.SingleMap {
    public MappedSingle(Object source, Object function, int kind) {
        super(source, function, kind);
    }
}
