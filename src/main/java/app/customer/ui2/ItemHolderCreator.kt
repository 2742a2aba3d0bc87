/*
 * Turns each inflated view into an ActionItemViewHolder.
 */
package app.customer.ui2

import android.view.View

internal object ItemHolderCreator : (View) -> ActionItemViewHolder {
    override fun invoke(view: View): ActionItemViewHolder = ActionItemViewHolder(view)
}
