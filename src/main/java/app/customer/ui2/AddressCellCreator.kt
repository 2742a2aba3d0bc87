/*
 * Builds an AddressCellViewHolder for each inflated view passed in.
 */
package app.customer.ui2

import android.view.View

object AddressCellCreator : (View) -> AddressCellViewHolder {
    override fun invoke(view: View): AddressCellViewHolder = AddressCellViewHolder(view)
}
