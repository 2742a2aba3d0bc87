// Stand-in for RxJava's MaybeMap under the name maybes.MappedMaybe: the same operator as
// maybeops.MaybeMapper (the value through the function; a null result or an empty source is
// empty). kind is the variant the app assembled it with.
package maybes;

public final class MappedMaybe extends maybeops.MaybeMapper {
    public MappedMaybe(Object source, Object function, int kind) {
        super(source, function, kind);
    }
}
