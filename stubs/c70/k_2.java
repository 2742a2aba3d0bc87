// Stand-in for RxJava's Supplier (minified as c70.k_2).
package c70;

public interface k_2<T> {
    T get() throws Throwable;
}
