// Stand-in for Compose's LazyLayoutPrefetchState.PrefetchHandle (minified as o1.y_2): a prefetch
// that was asked for.
package o1;

public interface y_2 {
}
