// Stand-in for the content block of Compose's WrappedComposition: the composable that the wrapper
// sets on its composition, which runs the content it was last given.
package platform

class WrappedContent(
    @JvmField val owner: CompositionWrapper,
    @JvmField val content: Function2<Any?, Any?, Any?>,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = content(composer, changed)
}
