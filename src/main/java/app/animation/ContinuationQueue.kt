package app.animation

/** The listeners waiting on a running drag, in the order they came ([items]). */
class ContinuationQueue {
    @JvmField
    val items = ArrayList<Any?>()
}
