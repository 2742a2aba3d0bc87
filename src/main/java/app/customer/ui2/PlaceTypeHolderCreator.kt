/*
 * A stateless singleton function that wraps each inflated item view in a new PlaceTypeHolder.
 */
package app.customer.ui2

import android.view.View

object PlaceTypeHolderCreator : (View) -> PlaceTypeHolder {
    override operator fun invoke(view: View): PlaceTypeHolder = PlaceTypeHolder(view)
}
