// Stand-in for RxJava's SingleMap under the name app.streams.MapSingle: the same operator as singleops.SingleMap
// (the source's value goes through the function; a SingleSource that the function returns is
// followed). kind is the variant the app assembled it with.
package app.streams;

public final class MapSingle extends singleops.SingleMap {
    public MapSingle(Object source, Object function, int kind) {
        super(source, function, kind);
    }
}
