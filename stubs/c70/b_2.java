// Stand-in for RxJava's BiConsumer (minified as c70.b_2).
package c70;

public interface b_2<T1, T2> {
    void accept(T1 t1, T2 t2) throws Throwable;
}
