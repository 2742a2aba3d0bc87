// Stand-in for the composable body of a content node (minified as r1.h0_2): g composes the node's content with the composer.
package r1

object h0_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun g(node: Any?, composer: Any?, changed: Int) {
        val content = (node as? c2.l1_2)?.content
        if (content is Function2<*, *, *>) {
            (content as (Any?, Int) -> Any?).invoke(composer, changed)
        }
    }
}
