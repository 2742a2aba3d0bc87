package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.view.binding.FeedbackDetailsViewFactory
import app.view.binding.LazyViewsBase
import sn.com.senexpat.dakar.passager.R

/**
 * The feedback details screen: a title, the feedback text field and the send button, each built
 * on first use by FeedbackDetailsViewFactory.
 */
class FeedbackDetailsActivity : LazyViewsBase() {

    val pageTitle = lazy(LazyThreadSafetyMode.NONE, FeedbackDetailsViewFactory(this, 0))
    val feedbackEdit = lazy(LazyThreadSafetyMode.NONE, FeedbackDetailsViewFactory(this, 1))
    val sendButton = lazy(LazyThreadSafetyMode.NONE, FeedbackDetailsViewFactory(this, 2))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.feedback_details)
    }

    companion object {
        /**
         * The flags the screen's views are built with; none are set.
         */
        @JvmField
        val INIT_FLAGS = 0
    }
}
