// Stand-in for Kotlin's CoroutineContext.Key (minified as kotlin.coroutines.f_2): the marker that an
// element of a coroutine context is looked up by.
package kotlin.coroutines;

public interface f_2 {
}
