package app.counter

/**
 * A running count.
 */
class Counter {
    @JvmField
    var count = 0
}
