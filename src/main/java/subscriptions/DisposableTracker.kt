package subscriptions

/**
 * Keeps the subscriptions of a task so that they can be released together.
 */
open class DisposableTracker {
    @JvmField
    val disposables = a70.b_2()
}
