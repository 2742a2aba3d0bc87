/*
 * Row factory that wraps each inflated view in a new PlaceHolder.
 */
package app.customer.ui2

import android.view.View

object AddressCellHolderCreator : Function1<View, PlaceHolder> {
    override fun invoke(view: View): PlaceHolder {
        return PlaceHolder(view)
    }
}
