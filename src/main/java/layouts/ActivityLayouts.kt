package layouts

import android.app.Activity

/** The screen's whole content is the layout. */
fun Activity.setActivityLayoutSimple(layoutRes: Int) {
    setContentView(layoutRes)
}

/** The sheet screen's content is the layout. */
fun Activity.setActivityLayout(layoutRes: Int) {
    setContentView(layoutRes)
}
