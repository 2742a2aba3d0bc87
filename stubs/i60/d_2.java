// Stand-in for RxJava's Predicate (minified as i60.d_2), as in-app messaging uses it.
package i60;

public interface d_2 {
    boolean test(Object value) throws Throwable;
}
