package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.sheet2.BaseActivity
import app.view.binding.SelectAddressViewFactory
import lazy.LazyValue
import sn.com.senexpat.dakar.passager.R

/**
 * The address search: the title, the address entry, the map cell's text button and image, and the
 * list of hints, each built on first use.
 */
open class SelectAddressActivity : BaseActivity() {
    @JvmField
    val titleView = LazyValue<Any?>(SelectAddressViewFactory(this, 0))
    @JvmField
    val addressEdit = LazyValue<Any?>(SelectAddressViewFactory(this, 1))
    @JvmField
    val mapCellButton = LazyValue<Any?>(SelectAddressViewFactory(this, 2))
    @JvmField
    val mapCellImage = LazyValue<Any?>(SelectAddressViewFactory(this, 3))
    @JvmField
    val hintsList = LazyValue<Any?>(SelectAddressViewFactory(this, 4))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.select_address)
    }
}
