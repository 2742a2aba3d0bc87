/*
 * Holds fourteen lazily made widgets in Java-visible fields, each from RateTripFactory over this
 * activity with its own number from 0 to 13. onCreate sets the rate_trip layout, and getView hands
 * back the activity itself.
 */
package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.sheet2.BaseActivity
import app.view.binding.RateTripFactory
import lazy.LazyValue
import sn.com.senexpat.dakar.passager.R

/**
 * Rating a finished trip: five stars, a comment, the payment status and the done button, each bound on first use.
 */
open class RateTripActivity : BaseActivity() {
    @JvmField
    val backButton = LazyValue(RateTripFactory(this, 0))
    @JvmField
    val titleLabel = LazyValue(RateTripFactory(this, 1))
    /**
     * Numbers 2 to 6 go to the five option views, in order.
     */
    @JvmField
    val optionOneView = LazyValue(RateTripFactory(this, 2))
    @JvmField
    val optionTwoView = LazyValue(RateTripFactory(this, 3))
    @JvmField
    val optionThreeView = LazyValue(RateTripFactory(this, 4))
    @JvmField
    val optionFourView = LazyValue(RateTripFactory(this, 5))
    @JvmField
    val optionFiveView = LazyValue(RateTripFactory(this, 6))
    @JvmField
    val commentInput = LazyValue(RateTripFactory(this, 7))
    @JvmField
    val submitButton = LazyValue(RateTripFactory(this, 8))
    @JvmField
    val titleView = LazyValue(RateTripFactory(this, 9))
    @JvmField
    val doneButtonView = LazyValue(RateTripFactory(this, 10))
    @JvmField
    val ratingView = LazyValue(RateTripFactory(this, 11))
    @JvmField
    val subtitleView = LazyValue(RateTripFactory(this, 12))
    @JvmField
    val contentWidget = LazyValue(RateTripFactory(this, 13))

    override fun onCreate(savedInstanceState: Bundle?) {
        // The superclass's onCreate must be called, and it comes first so the activity is set up
        // before its layout is set.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.rate_trip)
    }

    /** The screen itself, which handles the back action. */
    fun getView(): Any = this
}
