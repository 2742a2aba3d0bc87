package routes

/**
 * Animates a route line to its newest points: [previousPoints] holds them, [endPoint] closes such a
 * list, and [needToUpdate] stays set until an animation has taken them up.
 */
class RouteLineAnimator(private val animate: (List<Any?>) -> Unit) {
    @JvmField var previousPoints: MutableList<Any?> = ArrayList()
    @JvmField var needToUpdate = false
    @JvmField var ready = false

    fun isReady(): Boolean = ready

    fun startAnimation() {
        needToUpdate = false
        animate(previousPoints)
    }

    companion object {
        /** The marker that closes a list of route points. */
        @JvmField
        val endPoint = Any()
    }
}
