package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.view.binding.LazyViewsBase
import app.view.binding.ProfileDeletionFactory
import sn.com.senexpat.dakar.passager.R

/**
 * The profile deletion screen: the verification code prompt, its field, the error text and the
 * confirm button, each built on first use by ProfileDeletionFactory.
 */
class ProfileDeletionActivity : LazyViewsBase() {

    val codePrompt = lazy(LazyThreadSafetyMode.NONE, ProfileDeletionFactory(this, 0))
    val codeEdit = lazy(LazyThreadSafetyMode.NONE, ProfileDeletionFactory(this, 1))
    val errorText = lazy(LazyThreadSafetyMode.NONE, ProfileDeletionFactory(this, 2))
    val confirmButton = lazy(LazyThreadSafetyMode.NONE, ProfileDeletionFactory(this, 3))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.profile_deletion)
    }
}
