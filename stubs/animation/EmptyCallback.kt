// Stand-in for a Compose default callback argument (the empty lambda {}): takes the value and does
// nothing with it.
package animation

class EmptyCallback(@JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {}
}
