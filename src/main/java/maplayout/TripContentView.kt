package maplayout

import android.app.Activity

/**
 * Sets the trip screen's layout: the map with the trip sheet over it.
 */
fun Activity.setTripContentView(layoutId: Int) {
    setContentView(layoutId)
}
