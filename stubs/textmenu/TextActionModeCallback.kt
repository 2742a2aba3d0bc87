// Stand-in for the text toolbar's menu callback: the action-mode callback that the floating
// menu hands its mode's calls to.
package textmenu

import android.view.ActionMode

interface TextActionModeCallback : ActionMode.Callback
