// Stand-in for RxJava's Function (minified as i60.c_2): apply_2 maps a value.
package i60;

public interface c_2 {
    Object apply_2(Object value) throws Throwable;
}
