// Stand-in for kotlinx.coroutines' send channel (minified as sb0.v_2): p is trySend.
package sb0

interface v_2 {
    fun p(element: Any?): Any?
}
