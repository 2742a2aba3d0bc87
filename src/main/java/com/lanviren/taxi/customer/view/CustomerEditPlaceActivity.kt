package com.lanviren.taxi.customer.view

import android.os.Bundle
import app.customer.ui2.EditPlaceViewFactory
import app.view.binding.LazyViewsBase
import layouts.setActivityLayoutSimple
import lazy.LazyValue
import sn.com.senexpat.dakar.passager.R

/**
 * Editing a saved place: its title, address, name, type title and list, and the save button,
 * each built on first use.
 */
open class CustomerEditPlaceActivity : LazyViewsBase() {
    @JvmField
    val titleView = LazyValue<Any?>(EditPlaceViewFactory(this, 0))
    @JvmField
    val addressView = LazyValue<Any?>(EditPlaceViewFactory(this, 1))
    @JvmField
    val nameEdit = LazyValue<Any?>(EditPlaceViewFactory(this, 2))
    @JvmField
    val suggestionListView = LazyValue<Any?>(EditPlaceViewFactory(this, 3))
    @JvmField
    val swipeList = LazyValue<Any?>(EditPlaceViewFactory(this, 4))
    @JvmField
    val commentEdit = LazyValue<Any?>(EditPlaceViewFactory(this, 5))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setActivityLayoutSimple(R.layout.edit_place)
    }
}
