package subscriptions

/**
 * Keeps the subscriptions of a task so that they can be released together.
 */
class DisposableTracker {
    @JvmField
    val disposables = a70.b_2()
}
