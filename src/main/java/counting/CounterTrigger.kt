package counting

import java.util.concurrent.atomic.AtomicInteger

/**
 * Moves [counter] on by one, but only while it still stands at [expected].
 */
class CounterTrigger(
    @JvmField val counter: Counter,
    @JvmField val expected: Int,
) {
    class Counter {
        private val value = AtomicInteger()

        fun current(): Int = value.get()

        fun update(next: Int) {
            value.set(next)
        }
    }
}
