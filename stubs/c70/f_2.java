// Stand-in for RxJava's Consumer (minified as c70.f_2).
package c70;

public interface f_2<T> {
    void accept(T t) throws Throwable;
}
