/*
 * Keeps a running Int in a shared buffer. value returns the newest element, and add pushes that
 * element plus amount. Both hold the same lock, so concurrent adds never read the same base.
 */
package app.flow.support

import kotlinx.coroutines.channels.BufferOverflow
import app.flow.AbstractSharedBuffer
import app.flow.ValueFlow

class SynchronizedIntCounter(
    replay: Int,
    extraBufferCapacity: Int,
    onBufferOverflow: BufferOverflow,
) : AbstractSharedBuffer<Int>(replay, extraBufferCapacity, onBufferOverflow), ValueFlow<Int> {

    override val value: Int
        get() = synchronized(this) {
            // The index reduces to headIndex + bufferSize - 1, masked by size - 1, so the buffer
            // size must be a power of two. For example, head 6, bufferSize 3 and size 8 give 8 and
            // 7 = 0.
            val buffer = this.buffer!!
            // Last stored element of the ring buffer
            buffer[(startIndex + (headIndex + bufferSize - startIndex).toInt() - 1L).toInt() and (buffer.size - 1)] as Int
        }

    fun add(amount: Int) {
        synchronized(this) {
            val buffer = this.buffer!!
            push((buffer[(startIndex + (headIndex + bufferSize - startIndex).toInt() - 1L).toInt() and (buffer.size - 1)] as Int) + amount)
        }
    }
}
