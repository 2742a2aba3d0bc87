// Stand-in for the floating action mode's callback: each call goes to the text menu's callback.
package textmenu

import android.view.ActionMode

class FloatingModeCallback(val callback: TextActionModeCallback) : ActionMode.Callback by callback
