// Stand-in for Compose's LazyListState (minified as app.dispatch11.r_2): f holds the last measure
// result (an m), p the prefetch state, d whether a scroll is under way.
package app.dispatch11

class r_2(@JvmField val f: runtime.ResourceResolver, @JvmField val p: PrefetchState) {
    @JvmField
    var d: Boolean = false

    /** Compose's LazyLayoutPrefetchState: b the layout state handed to each request, c the owner (null until attached). */
    class PrefetchState(@JvmField val b: Any?) {
        @JvmField
        var c: PrefetchOwner? = null
    }

    /** The prefetch owner: d the scheduler that runs its requests. */
    class PrefetchOwner(@JvmField val d: o1.j0_2)
}
