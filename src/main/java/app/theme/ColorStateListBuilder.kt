package app.theme

import android.content.IntentFilter
import android.content.res.ColorStateList
import app.state.StateTracker
import colors.ResolvedColor
import options.Options
import pool.SlotEvent

/**
 * Builds a ColorStateList, one colour per state in the order added: addState(colour, false) is
 * the colour when disabled, addState(colour) the colour of every other state. A colour is an int
 * or a resolved theme colour. The tracker's other jobs (ranges, slots, receivers) are not this
 * builder's: they do nothing here.
 */
class ColorStateListBuilder(kind: Int) : StateTracker(kind, false) {

    fun addState(color: Any, enabled: Boolean) {
        val value = if (color is ResolvedColor) color.color else color as Int
        addStateArray(value, if (enabled) IntArray(0) else intArrayOf(-android.R.attr.state_enabled))
    }

    fun addState(color: Any) {
        addState(color, true)
    }

    fun build(): Any? = buildStateResult()

    override fun createResult(pairs: ArrayList<Pair<IntArray, Any?>>): Any? {
        val states = Array(pairs.size) { pairs[it].first }
        val colors = IntArray(pairs.size) { pairs[it].second as Int }
        return ColorStateList(states, colors)
    }

    override fun prepare() {}

    override fun finish() {}

    override fun computeRange(position: Int): IntArray = intArrayOf(position, position)

    override fun onSlotEvent(event: SlotEvent) {}

    override fun refresh() {}

    override fun pause() {}

    override fun resume() {}

    override fun applyOptions(options: Options) {}

    override fun canDrop(from: Int, to: Int): Boolean = false

    override fun canMove(from: Int, to: Int): Boolean = false

    override fun reset() {
        (primary as ArrayList<*>).clear()
        (secondary as ArrayList<*>).clear()
    }

    override fun createIntentFilter(): IntentFilter = IntentFilter()

    override fun findRange(position: Int): IntArray = intArrayOf(position, position)

    override fun getCount(): Int = (primary as ArrayList<*>).size

    override fun getLabel(): String = "ColorStateList"
}
