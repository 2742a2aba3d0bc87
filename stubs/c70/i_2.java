// Stand-in for RxJava's Function (minified as c70.i_2). Implementers override apply_2 or apply.
package c70;

public interface i_2<T, R> {
    default R apply_2(T t) throws Throwable {
        return apply(t);
    }

    default R apply(T t) throws Throwable {
        return apply_2(t);
    }
}
