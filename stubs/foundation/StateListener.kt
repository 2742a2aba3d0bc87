// Stand-in for the listener that a Compose snapshot flow reports to: told each value that it reads.
package foundation

fun interface StateListener {
    fun onState(value: Any?)
}
