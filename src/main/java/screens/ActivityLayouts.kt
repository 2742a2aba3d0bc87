package screens

import android.app.Activity

/** The list screen's content is the layout. */
fun Activity.setScreenLayout(layoutRes: Int) {
    setContentView(layoutRes)
}
