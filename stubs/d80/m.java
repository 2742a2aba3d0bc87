// Stand-in for Kotlin's Lazy (minified as d80.m): a value computed on first read.
package d80;

public interface m<T> extends kotlin.Lazy<T> {
    T getValue();

    boolean isInitialized();
}
