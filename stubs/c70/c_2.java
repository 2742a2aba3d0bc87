// Stand-in for RxJava's BiFunction (minified as c70.c_2).
package c70;

public interface c_2<T1, T2, R> {
    R apply(T1 t1, T2 t2) throws Throwable;
}
