package logging

/**
 * Logs what happens to the app's activities.
 */
fun interface LifecycleLogger {
    fun log(message: String)
}
