// Stand-in for Compose's PointerId comparison.
package pointer

object PointerId {
    @JvmStatic
    fun isSame(id: Long, other: Long): Boolean = id == other
}
