package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.view.binding.NotificationDetailsViewFactory
import lazy.LazyValue
import sn.com.senexpat.dakar.passager.R

/**
 * One notification: its image, title, message and action button, each bound on first use.
 */
open class NotificationDetailsActivity : AppCompatActivity() {
    companion object {
        /** The flags the screen's widgets are made with. */
        @JvmField
        val INIT_FLAGS: Int = 0
    }

    @JvmField
    val imageWidget = LazyValue(NotificationDetailsViewFactory(this, 0))
    @JvmField
    val titleView = LazyValue(NotificationDetailsViewFactory(this, 1))
    @JvmField
    val messageView = LazyValue(NotificationDetailsViewFactory(this, 2))
    @JvmField
    val textWidget = LazyValue(NotificationDetailsViewFactory(this, 3))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.notification_details)
    }
}
