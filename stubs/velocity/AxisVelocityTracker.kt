// Stand-in for Compose's VelocityTracker1D: the velocity along one axis from the last points
// (position, uptime in ms), in pixels per second, at most maxVelocity either way.
package velocity

class AxisVelocityTracker {
    private val values = FloatArray(SIZE)
    private val times = LongArray(SIZE)
    private var count = 0
    private var last = -1

    fun addDataPoint(value: Float, uptime: Long) {
        last = (last + 1) % SIZE
        values[last] = value
        times[last] = uptime
        if (count < SIZE) count++
    }

    fun calculateVelocity(maxVelocity: Float): Float {
        if (count < 2) return 0f
        val first = (last - count + 1 + SIZE) % SIZE
        val span = times[last] - times[first]
        if (span <= 0L) return 0f
        var distance = 0f
        for (i in 0 until count) distance += values[(first + i) % SIZE]
        val velocity = distance / span * 1000f
        return velocity.coerceIn(-maxVelocity, maxVelocity)
    }

    private companion object {
        const val SIZE = 20
    }
}
