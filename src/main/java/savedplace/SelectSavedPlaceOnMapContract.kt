package savedplace

import app.marker.MapStateConsumer
import bindings.BindingBase
import bindings.ItemGroupBase
import bindings.TextWidgetBase
import bindings.ValueItemBase
import bindings.ViewHolderBase
import form.FormHolder

/**
 * The screen that picks a saved place on the map: the views its presenter binds, and the map's
 * state once the map is ready.
 */
interface SelectSavedPlaceOnMapContract {
    fun toolbar(): ItemGroupBase

    fun viewHolder(): ViewHolderBase

    fun primaryItem(): ValueItemBase

    fun secondaryItem(): ValueItemBase

    fun titleView(): ValueItemBase

    fun textWidget(): TextWidgetBase

    fun tariffType(): ValueItemBase

    fun formHolder(): FormHolder

    fun backButtonBinding(): BindingBase

    fun observeMapState(callback: MapStateConsumer)
}
