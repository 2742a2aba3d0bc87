// Stand-in for Guava's AsyncFunction (minified as k0.a_2): maps a value to a future.
package k0;

public interface a_2<I, O> {
    jf.o_2<O> apply(I input) throws Exception;
}
