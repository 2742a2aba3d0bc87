// Stand-in for a Compose modifier node that handles one kind of input (minified as r1.p0_2): e hands it a value.
package r1

class p0_2(private val onValue: (Any?) -> Unit) {
    fun e(value: Any?) {
        onValue(value)
    }
}
