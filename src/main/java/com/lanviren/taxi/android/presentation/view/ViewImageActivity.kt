package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.view.binding.LazyViewsBase
import app.view.binding.ViewImageViewFactory
import sn.com.senexpat.dakar.passager.R

/**
 * Shows one image full screen with a back button, both built on first use by
 * ViewImageViewFactory.
 */
class ViewImageActivity : LazyViewsBase() {

    val backButton = lazy(LazyThreadSafetyMode.NONE, ViewImageViewFactory(this, 0))
    val image = lazy(LazyThreadSafetyMode.NONE, ViewImageViewFactory(this, 1))

    /**
     * What the back button does: leave the screen.
     */
    fun backPressHandler(): Runnable = Runnable { finish() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.view_image)
    }
}
