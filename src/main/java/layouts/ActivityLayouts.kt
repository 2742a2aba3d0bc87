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

/**
 * The view with placeholderId stands for an empty list: it stays hidden until the list shows it.
 */
fun Activity.setEmptyPlaceholder(placeholderId: Int) {
    findViewById<android.view.View>(placeholderId).visibility = android.view.View.GONE
}
