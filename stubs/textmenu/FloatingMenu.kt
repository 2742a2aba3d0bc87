// Stand-in for the text toolbar that shows the text context menu as a floating action mode over
// its view; currentMode is the action mode shown, if any.
package textmenu

import android.view.ActionMode
import android.view.View

class FloatingMenu(val view: View) {
    var currentMode: ActionMode? = null
}
