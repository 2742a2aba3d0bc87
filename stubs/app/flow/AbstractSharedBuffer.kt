// Stand-in for kotlinx.coroutines' shared flow buffer (minified as app.flow.AbstractSharedBuffer): a
// ring buffer (a power-of-two array) of the values pushed; it keeps the last `replay` values plus
// `extraBufferCapacity` more, and when full drops by its overflow policy (SUSPEND grows it, as a push
// here never waits). startIndex is the first replayed value, headIndex the oldest kept.
package app.flow

import kotlinx.coroutines.channels.BufferOverflow

abstract class AbstractSharedBuffer<T>(
    @JvmField val replay: Int,
    @JvmField val extraBufferCapacity: Int,
    @JvmField val onBufferOverflow: BufferOverflow,
) {
    @JvmField
    var buffer: Array<Any?>? = null

    @JvmField
    var headIndex: Long = 0L

    @JvmField
    var startIndex: Long = 0L

    @JvmField
    var bufferSize: Int = 0

    private val capacity: Int
        get() = maxOf(1, replay + extraBufferCapacity)

    fun push(value: T) {
        var array = buffer ?: arrayOfNulls<Any?>(Integer.highestOneBit(capacity * 2 - 1)).also { buffer = it }
        if (bufferSize >= capacity) {
            when (onBufferOverflow) {
                BufferOverflow.DROP_LATEST -> return
                BufferOverflow.DROP_OLDEST -> {
                    array[(headIndex.toInt()) and (array.size - 1)] = null
                    headIndex++
                    bufferSize--
                }
                BufferOverflow.SUSPEND -> Unit
            }
        }
        if (bufferSize == array.size) {
            val grown = arrayOfNulls<Any?>(array.size * 2)
            for (i in 0 until bufferSize) {
                grown[((headIndex + i).toInt()) and (grown.size - 1)] = array[((headIndex + i).toInt()) and (array.size - 1)]
            }
            array = grown
            buffer = grown
        }
        array[((headIndex + bufferSize).toInt()) and (array.size - 1)] = value
        bufferSize++
        startIndex = maxOf(headIndex, headIndex + bufferSize - replay)
    }
}
