package app.ride

/**
 * A subscription that is running: finish marks it done and runs what waits for its end.
 */
class ActiveSubscription(private val onFinish: Runnable?) {
    @Volatile
    var finished = false
        private set

    fun finish() {
        if (!finished) {
            finished = true
            onFinish?.run()
        }
    }
}
