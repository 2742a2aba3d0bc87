// Stand-in for AppCompat's menu presenter callback (minified as menu.MenuCallback): told of a menu's
// changes and of the steps of the work its owner runs and lets go.
package menu

import streams.SecondarySource

interface MenuCallback {
    fun execute()

    fun g()

    fun auxiliary(): SecondarySource?

    fun fallback(): SecondarySource?

    fun startInitialization()

    fun forwardMenuChange(menu: MenuModel)

    fun release()
}
