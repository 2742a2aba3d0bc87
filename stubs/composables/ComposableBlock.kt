// Stand-in for Compose's ComposableLambda (minified as composables.ComposableBlock): a composable
// block with its group key, and whether its reads are tracked.
package composables

class ComposableBlock(@JvmField val key: Int, @JvmField val block: Any?, @JvmField val tracked: Boolean)
