package pricing

/**
 * What a taximeter charges for: the tariff's taximeter setting, the time charged at the extra rate
 * and at the base rate, and the distance (no distance is charged at the extra rate).
 */
class TaximeterValues(
    @JvmField val setting: Any?,
    @JvmField val extraTime: Long,
    @JvmField val time: Long,
    @JvmField val distance: Double,
) {
    @JvmField
    val extraDistance: Double = 0.0

    override fun toString(): String =
        "TaximeterValues(setting=$setting, extraTime=$extraTime, time=$time, distance=$distance)"
}
