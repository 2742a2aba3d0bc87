// Stand-in for the waiting drag listeners of Compose's drag gesture handling (minified as app.animation.ContinuationQueue).
package app.animation

/** The listeners waiting on a running drag, in the order they came ([items]). */
class ContinuationQueue {
    @JvmField
    val items = ArrayList<Any?>()
}
