// Stand-in for RxJava's identity function (Functions.identity()) under the name
// mapping.IdentityFunction: gives back what it is given.
package mapping;

public final class IdentityFunction implements io.reactivex.rxjava3.functions.Function<Object, Object>, java.util.function.Function<Object, Object>, c70.i_2<Object, Object>, lambdas.KeyMappingFunction {
    @Override
    public Object apply(Object value) {
        return value;
    }
}
