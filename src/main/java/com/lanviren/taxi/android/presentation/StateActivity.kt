package com.lanviren.taxi.android.presentation

import androidx.lifecycle.n0
import app.sheet2.BaseActivity

/** A screen whose content follows one state value; setting the state updates what it shows. */
open class StateActivity : BaseActivity() {
    /** The screen's state; observers redraw the screen from it. */
    @JvmField
    val state = n0()

    companion object {
        /** Read before a screen event is dispatched, so the class is set up first. */
        @JvmField
        val stateCode = 0
    }
}
