package views

import android.view.View
import kotlin.jvm.internal.Ref

/**
 * Opens or closes an expandable section on each run: flips the shared expanded flag, shows or
 * hides the content and turns the arrow to match. Kind 1 is the only kind built.
 */
class ExpanderToggle(
    private val expanded: Ref.BooleanRef,
    private val content: View,
    private val arrow: View,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        expanded.element = !expanded.element
        content.visibility = if (expanded.element) View.VISIBLE else View.GONE
        arrow.rotation = if (expanded.element) 180f else 0f
    }
}
