// Stand-in for RxJava's Function4 (minified as c70.h_2).
package c70;

public interface h_2<T1, T2, T3, T4, R> {
    R a(T1 t1, T2 t2, T3 t3, T4 t4) throws Throwable;
}
