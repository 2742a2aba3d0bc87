// Stand-in for Compose's Velocity: x and y in pixels per second, packed in one long as Compose
// packs two floats.
package units

class VelocityValue(@JvmField val packed: Long) {
    constructor(x: Float, y: Float) :
        this((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL))

    val x: Float
        get() = Float.fromBits((packed shr 32).toInt())

    val y: Float
        get() = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}
