package com.lanviren.taxi.customer.view

import android.os.Bundle
import app.view.binding.LazyViewsBase
import app.customer.ui2.EditStopsViewFactory
import screens.releaseScreen
import screens.setScreenLayout
import sn.com.senexpat.dakar.passager.R

/** The screen that edits a trip's stops: add a stop, the list of stops (or its placeholder), done. */
class CustomerEditStopsActivity : LazyViewsBase() {

    /** Each widget is built on first read, from one thread; the index picks what the factory returns. */
    private val addStop by lazy(LazyThreadSafetyMode.NONE, EditStopsViewFactory(this, 0))
    private val done by lazy(LazyThreadSafetyMode.NONE, EditStopsViewFactory(this, 1))
    private val stops by lazy(LazyThreadSafetyMode.NONE, EditStopsViewFactory(this, 2))
    private val emptyPlaceholder by lazy(LazyThreadSafetyMode.NONE, EditStopsViewFactory(this, 3))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) return
        setScreenLayout(R.layout.edit_stops)
    }

    override fun onPause() {
        releaseScreen()
        super.onPause()
    }
}
