// Stand-in for Compose's bias alignment along one axis (minified as t2.g_2): a places a size within
// a space, -1 at the start, 0 centred, 1 at the end.
package t2

import kotlin.math.roundToInt

class g_2(@JvmField val bias: Float) {
    fun a(size: Int, space: Int): Int = ((space - size) / 2f * (1 + bias)).roundToInt()
}
