// Stand-in for the node that a Compose event handler's results go to: it receives each result.
package ui

fun interface EventTarget {
    fun accept(result: Any?)
}
