// Stand-in for RxJava's SingleOnSubscribe (minified as z60.v_2); c is subscribe.
package z60;

public interface v_2<T> {
    void c(n70.c_2<T> emitter) throws Throwable;
}
