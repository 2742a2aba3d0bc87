// Stand-in for androidx ShortcutManagerCompat's internals: the shortcut saver and the listeners
// told of shortcut changes, per app. This stand-in keeps no saved shortcuts and its listener list
// starts empty.
package shortcuts

import android.content.Context

object ShortcutRegistry {
    private val listeners = ArrayList<Any?>()

    /** The app's shortcut saver (none here: shortcuts are not kept beyond the system's). */
    @JvmStatic
    fun saverOf(context: Context): Any? = null

    /** The listeners told when the app's shortcuts change. */
    @JvmStatic
    fun listenersOf(context: Context): ArrayList<Any?> = listeners
}
