// Stand-in for Compose's Offset: a point packed as two float bit patterns (x in the high 32 bits).
package geometry

class PointOffset(@JvmField val packedValue: Long)
