package app.theme

import android.content.IntentFilter
import android.content.res.ColorStateList
import app.state.StateTracker
import options.Options
import pool.SlotEvent

/**
 * Builds a ColorStateList, one colour per state in the order added (the tracker's addState):
 * addState(colour, false) is the colour when disabled, addState(colour) the colour of every other
 * state. The tracker's other jobs (ranges, slots, receivers) are not this
 * builder's: they do nothing here.
 */
class ColorStateListBuilder(kind: Int) : StateTracker(kind, false) {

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
