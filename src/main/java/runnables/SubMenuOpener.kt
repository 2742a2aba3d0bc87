package runnables

import menu.MenuEntry
import menu.MenuModel
import menu.NestedMenuInfo

/**
 * A menu action run later on the menu's handler. Kind 12, the cascading menu's hover update: the
 * menu shown after the hovered one is closed, then the hovered item's submenu is opened when the
 * item is enabled and has one. The flag is kept as given.
 */
class SubMenuOpener(
    @JvmField val owner: Any?,
    @JvmField val next: Any?,
    @JvmField val item: Any?,
    @JvmField val menu: Any?,
    @JvmField val kind: Int,
    @JvmField val flag: Boolean
) : Runnable {
    override fun run() {
        val following = next as NestedMenuInfo?
        following?.menu?.close(false)
        val entry = item as MenuEntry
        if (entry.isEnabled() && entry.hasSubMenu()) {
            (menu as MenuModel).performItemAction(entry, 0)
        }
    }
}
