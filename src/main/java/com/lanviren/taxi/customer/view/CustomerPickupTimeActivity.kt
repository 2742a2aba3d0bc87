/*
 * Runs the pickup-time picker as a SheetDetailActivity and TimePickerScreen. Unless the activity
 * is already finishing, onCreate installs the full-screen pickup_time layout and passes the cancel
 * and order_now ids to setupClickable. Six delegates hold PickupTimeViewFactory with indices 0 to
 * 5.
 */
package com.lanviren.taxi.customer.view

import android.os.Bundle
import app.customer.ui2.PickupTimeViewFactory
import pickuptime.TimePickerScreen
import screens.setFullscreenLayout
import sheets.SheetDetailActivity
import sn.com.senexpat.dakar.passager.R

class CustomerPickupTimeActivity : SheetDetailActivity(), TimePickerScreen {
    companion object {
        /** The flags the screen's widgets are made with. */
        @JvmField
        val defaultFlag: Int = 0
    }


    /**
     * With LazyThreadSafetyMode.NONE, none of these delegates takes a lock, so each must be
     * initialised from a single thread.
     */
    private val pickupLazyOne by lazy(LazyThreadSafetyMode.NONE, PickupTimeViewFactory(this, 0))
    private val pickupLazyTwo by lazy(LazyThreadSafetyMode.NONE, PickupTimeViewFactory(this, 1))
    private val pickupLazyThree by lazy(LazyThreadSafetyMode.NONE, PickupTimeViewFactory(this, 2))
    private val pickupLazyFour by lazy(LazyThreadSafetyMode.NONE, PickupTimeViewFactory(this, 3))
    private val pickupLazyFive by lazy(LazyThreadSafetyMode.NONE, PickupTimeViewFactory(this, 4))
    private val pickupLazySix by lazy(LazyThreadSafetyMode.NONE, PickupTimeViewFactory(this, 5))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) return
        setFullscreenLayout(R.layout.pickup_time)
        setupClickable(R.id.cancel)
        setupClickable(R.id.order_now)
    }
}
