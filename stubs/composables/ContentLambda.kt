// Stand-in for Compose's composable lambda (ComposableLambdaImpl): a block kept under its key,
// run when the content is drawn.
package composables

class ContentLambda(
    @JvmField val key: Int,
    @JvmField val block: (Int) -> Any?,
    @JvmField val tracked: Boolean,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = block(index)
}
