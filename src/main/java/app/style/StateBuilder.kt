package app.style

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable

/**
 * Builds a state list. Mode 0 collects colours and builds a [ColorStateList]; any other mode
 * collects drawables and builds a [StateListDrawable]. An entry added with enabled false stands for
 * the disabled state; the others stand for every state, in the order they were added.
 */
class StateBuilder(private val mode: Int) {
    private val states = ArrayList<IntArray>()
    private val values = ArrayList<Any>()

    @JvmOverloads
    fun addDrawableState(value: Any, enabled: Boolean = true) {
        states.add(if (enabled) IntArray(0) else intArrayOf(-android.R.attr.state_enabled))
        values.add(value)
    }

    fun buildStateResult(): Any = when (mode) {
        0 -> ColorStateList(states.toTypedArray(), IntArray(values.size) { (values[it] as Number).toInt() })
        else -> StateListDrawable().apply {
            states.forEachIndexed { i, state -> addState(state, values[i] as Drawable) }
        }
    }
}
