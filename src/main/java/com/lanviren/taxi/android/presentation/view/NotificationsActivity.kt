package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.view.binding.NotificationsFactory
import lazy.LazyValue
import sn.com.senexpat.dakar.passager.R

/**
 * The notification list with its title and the placeholder shown while it is empty, each bound on first use.
 */
open class NotificationsActivity : AppCompatActivity() {
    @JvmField
    val titleView = LazyValue(NotificationsFactory(this, 0))
    @JvmField
    val swipeList = LazyValue(NotificationsFactory(this, 1))
    @JvmField
    val imageWidget = LazyValue(NotificationsFactory(this, 2))
    @JvmField
    val emptyTitleView = LazyValue(NotificationsFactory(this, 3))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.notifications)
    }
}
