// Stand-in for Compose's pointer input handler lambdas (minified as c2.m0_2). Kind 5 is the
// handwriting detector's: a pointer event that carries pointer changes starts handwriting, through
// the node's callback.
package c2

import ui.text.HandwritingNode

class m0_2(@JvmField val node: Any?, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        val changes = (event as m3.m).a
        if (changes.isNotEmpty()) {
            (node as HandwritingNode).callback.invoke()
        }
    }
}
