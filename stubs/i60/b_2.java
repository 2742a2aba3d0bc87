// Stand-in for RxJava's Consumer (minified as i60.b_2), as in-app messaging uses it.
package i60;

public interface b_2 {
    void accept(Object value) throws Throwable;
}
