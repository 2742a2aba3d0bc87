// Stand-in for androidx core's view tag keys (minified as view.ViewTagStore): the accessibility tags
// a swiped view carries.
package view

object ViewTagStore {
    @JvmField
    val tags: MutableMap<Int, Any?> = HashMap()
}
