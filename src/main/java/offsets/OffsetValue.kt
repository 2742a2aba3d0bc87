package offsets

/** An offset, in the units of whatever it shifts. */
interface OffsetValue {
    fun amount(): Long
}

/** An offset that stays what it was set to. */
class FixedOffset(@JvmField val value: Long) : OffsetValue {
    override fun amount(): Long = value
}

/** A base offset (none counts as zero) moved by shift. */
class ShiftedOffset(@JvmField val shift: Long, @JvmField val base: OffsetValue?) : OffsetValue {
    override fun amount(): Long = shift + (base?.amount() ?: 0L)
}

/** Where an offset's value comes from. */
fun interface OffsetSource {
    fun value(): Long
}
