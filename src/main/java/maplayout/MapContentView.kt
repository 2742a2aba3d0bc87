package maplayout

import android.app.Activity

/** The map screen's content is the layout, which holds the map. */
fun Activity.setMapContentView(layoutRes: Int) {
    setContentView(layoutRes)
}
