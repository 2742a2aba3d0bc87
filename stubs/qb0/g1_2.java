// Stand-in for kotlinx.coroutines' Job as a coroutine context element (minified as qb0.g1_2).
package qb0;

public interface g1_2 extends kotlin.coroutines.CoroutineContext.Element {
}
