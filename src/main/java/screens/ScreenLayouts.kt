package screens

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Sets the screen's layout drawn edge to edge, behind the status and navigation bars.
 */
@Suppress("DEPRECATION")
fun Activity.setFullscreenLayout(layoutId: Int) {
    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
    setContentView(layoutId)
}

/**
 * Lets go of what the screen holds while it is paused: the focused field loses focus and the
 * soft keyboard is hidden.
 */
fun Activity.releaseScreen() {
    val focused = currentFocus ?: return
    val keyboard = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    keyboard.hideSoftInputFromWindow(focused.windowToken, 0)
    focused.clearFocus()
}
