// Stand-in for the text toolbar's action-mode callback: what the floating text context menu asks
// when it is created, prepared, clicked and destroyed.
package textmenu

import android.view.ActionMode

interface MenuCallback : ActionMode.Callback
