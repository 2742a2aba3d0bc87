// Stand-in for RxJava's Function3 (minified as c70.g_2).
package c70;

public interface g_2<T1, T2, T3, R> {
    R d(T1 t1, T2 t2, T3 t3) throws Throwable;
}
