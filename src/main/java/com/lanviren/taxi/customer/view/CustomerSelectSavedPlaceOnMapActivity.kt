/*
 * Runs a map screen for choosing a saved place and serves its parts to
 * SelectSavedPlaceOnMapContract through typed getters. Every part is a standard Kotlin lazy, so a
 * part is built the first time its getter or onCreate reads it. onCreate sets the map layout, then
 * gives the map fragment its my-location image. observeMapState passes callers' map callbacks on
 * to that same fragment. The device back key is routed through the back button's view, so both
 * paths end in the same click.
 */
package com.lanviren.taxi.customer.view

import android.os.Bundle
import android.widget.ImageView
import bindings.BindingBase
import bindings.ItemGroupBase
import bindings.TextWidgetBase
import bindings.ValueItemBase
import bindings.ViewHolderBase
import app.customer.ui2.LazyFactory
import app.form.BackButtonBinding
import app.form.BaseViewHolder
import form.FormHolder
import app.form.PaymentAccountTitleView
import app.form.TextViewWidget
import app.view.ItemGroup
import app.view.ValueItem
import maplayout.setMapContentView
import app.marker.MapStateConsumer
import app.core.listeners.StyledFragment as MapViewFragment
import savedplace.SelectSavedPlaceOnMapContract
import screens.BaseMapActivity
import sn.com.senexpat.dakar.passager.R
import app.customer.ui2.ActivityTitleHolder
import views.SavedPlaceItemFactory
import app.customer.ui2.SelectSavedPlaceOnMapProvider

class CustomerSelectSavedPlaceOnMapActivity : BaseMapActivity(), SelectSavedPlaceOnMapContract {
    companion object {
        /** The flags the screen's widgets are made with. */
        @JvmField
        val defaultFlag: Int = 0
    }


    /**
     * The default synchronized lazy mode runs each factory at most once. Provider indices 0 to 6
     * each pick one part, and every index is used once. The toolbar, primary and secondary items
     * come from factories that are not given this activity.
     */
    private val backButtonBinding = lazy(SelectSavedPlaceOnMapProvider(this, 0))
    private val toolbarGroup = lazy(LazyFactory(28))
    private val titleView = lazy(SelectSavedPlaceOnMapProvider(this, 1))
    private val tariffHolder = lazy(SelectSavedPlaceOnMapProvider(this, 2))
    private val primaryItem = lazy(LazyFactory(29))
    private val secondaryItem = lazy(SavedPlaceItemFactory(0))
    private val formHolder = lazy(SelectSavedPlaceOnMapProvider(this, 3))
    private val viewHolder = lazy(SelectSavedPlaceOnMapProvider(this, 4))
    private val textWidget = lazy(SelectSavedPlaceOnMapProvider(this, 5))
    private val mapFragment = lazy(SelectSavedPlaceOnMapProvider(this, 6))

    /** What the back button runs while its view model does not hear it: the screen goes back. */
    fun getBackButtonHandler(): Runnable = Runnable { super.onBackPressed() }

    /** The device's back is the screen's back button, which its view model hears as leaving with nothing picked. */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        (backButtonBinding.value as BackButtonBinding).button.view.performClick()
    }

    /**
     * Each getter casts the built part, so the factory behind it must yield that exact type, or
     * the first call throws ClassCastException. The first call to a getter builds its part.
     */
    override fun toolbar(): ItemGroupBase = this.toolbarGroup.value as ItemGroup
    override fun viewHolder(): ViewHolderBase = this.viewHolder.value as BaseViewHolder
    override fun primaryItem(): ValueItemBase = this.primaryItem.value as ValueItem
    override fun secondaryItem(): ValueItemBase = this.secondaryItem.value as ValueItem
    override fun titleView(): ValueItemBase = this.titleView.value as PaymentAccountTitleView
    override fun textWidget(): TextWidgetBase = this.textWidget.value as TextViewWidget
    /**
     * tariffType is served by the part held in tariffHolder, cast to ActivityTitleHolder.
     */
    override fun tariffType(): ValueItemBase = this.tariffHolder.value as ActivityTitleHolder
    override fun formHolder(): FormHolder = this.formHolder.value as FormHolder
    override fun backButtonBinding(): BindingBase = this.backButtonBinding.value as BackButtonBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The map layout must be in place before the next line looks up the my-location ImageView
        // by id. Before that, the lookup finds nothing.
        this.setMapContentView(R.layout.select_saved_place_on_map)
        (mapFragment.value as MapViewFragment).setMyLocationView(findViewById<ImageView>(R.id.select_saved_place_on_map_my_location))
    }

    /**
     * Reading mapFragment here builds the fragment if onCreate has not yet done so, and then hands
     * the callback to its whenReady.
     */
    override fun observeMapState(callback: MapStateConsumer) {
        (mapFragment.value as MapViewFragment).whenReady(callback)
    }
}
