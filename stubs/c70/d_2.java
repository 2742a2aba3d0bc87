// Stand-in for RxJava's BiPredicate (minified as c70.d_2).
package c70;

public interface d_2<T1, T2> {
    boolean test(T1 t1, T2 t2) throws Throwable;
}
