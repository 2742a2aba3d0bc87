// Stand-in for the DI runtime's Lazy (minified as r50.a_2): a value made on its first get() and
// kept; hands on to dagger.Lazy.
package r50;

public interface a_2<T> extends dagger.Lazy<T> {
}
