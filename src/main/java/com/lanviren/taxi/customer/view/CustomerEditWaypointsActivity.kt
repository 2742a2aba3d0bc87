/*
 * Runs the waypoint-editing screen on LazyViewsBase. Five LazyValue fields get
 * EditWaypointsFactory with indices 0 to 4. onCreate installs the edit_waypoints layout, and
 * onPause calls releaseScreen before the base class's own pause handling.
 */
package com.lanviren.taxi.customer.view

import android.os.Bundle
import app.view.binding.LazyViewsBase
import app.customer.ui2.EditWaypointsFactory
import screens.releaseScreen
import screens.setScreenLayout
import sn.com.senexpat.dakar.passager.R
import waypoints.EditWaypointsScreen

class CustomerEditWaypointsActivity : LazyViewsBase(), EditWaypointsScreen {
    companion object {
        /** The flags the screen's widgets are made with. */
        @JvmField
        val defaultFlag: Int = 0
    }


    /**
     * Each delegate builds its object on first read only. The index picks what the factory returns.
     */
    @JvmField val waypointsLazyOne = lazy.LazyValue<Any?>(EditWaypointsFactory(this, 0))
    @JvmField val waypointsLazyTwo = lazy.LazyValue<Any?>(EditWaypointsFactory(this, 1))
    @JvmField val waypointsLazyThree = lazy.LazyValue<Any?>(EditWaypointsFactory(this, 2))
    @JvmField val waypointsLazyFour = lazy.LazyValue<Any?>(EditWaypointsFactory(this, 3))
    @JvmField val waypointsLazyFive = lazy.LazyValue<Any?>(EditWaypointsFactory(this, 4))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the base onCreate has already begun finishing the activity, the layout is never
        // set.
        if (isFinishing) return
        setScreenLayout(R.layout.edit_waypoints)
    }

    override fun onPause() {
        // This runs on every pause, so the screen is released each time the activity stops being
        // in front, not only at teardown.
        releaseScreen()
        super.onPause()
    }
}
