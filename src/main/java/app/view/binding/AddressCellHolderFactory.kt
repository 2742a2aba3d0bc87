/*
 * Stateless function that turns each inflated row view into a new AddressCellHolder.
 */
package app.view.binding

import android.view.View

object AddressCellHolderFactory : (View) -> AddressCellHolder {
    override fun invoke(view: View) = AddressCellHolder(view)
}
