// Stand-in for Compose's scrollable drag delta (the scroll-and-fling event of a scrollable node):
// the packed x/y offset (x float bits high, y low), its uptime and whether it applies at once.
package gestures

class ScrollDelta(@JvmField val offset: Long, @JvmField val uptime: Long, @JvmField val immediate: Boolean) {

    /** This delta followed by other: offsets add up, the later uptime stays. */
    fun merge(other: ScrollDelta): ScrollDelta = ScrollDelta(
        Deltas.pack(Deltas.x(offset) + Deltas.x(other.offset), Deltas.y(offset) + Deltas.y(other.offset)),
        other.uptime,
        immediate || other.immediate,
    )
}
