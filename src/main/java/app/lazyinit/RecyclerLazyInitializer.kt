package app.lazyinit

import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import app.customer.ui2.ActionButtonHolder
import app.customer.ui2.ButtonItemViewHolder
import app.customer.ui2.ButtonRecyclerVisibility
import app.customer.ui2.SelectionButtonVisibility

/**
 * Makes, on first use, the visibility control of a button that sits in a horizontal list: showing
 * it selects the button and scrolls the list to it. Kind 7 is for a bonus button's holder, any
 * other kind for an action button's holder.
 */
class RecyclerLazyInitializer(
    val button: Button,
    val recyclerView: RecyclerView,
    val holder: Any,
    val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        7 -> ButtonRecyclerVisibility(button, recyclerView, holder as ButtonItemViewHolder)
        else -> SelectionButtonVisibility(button, recyclerView, holder as ActionButtonHolder)
    }
}
