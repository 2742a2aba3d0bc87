package screens

import drawer.DrawerViews

/**
 * A screen with a navigation drawer.
 */
interface DrawerActivity {
    fun drawerViews(): DrawerViews
}
