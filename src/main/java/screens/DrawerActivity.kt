package screens

import android.app.Activity
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import drawer.DrawerViews
import sn.com.senexpat.dakar.passager.R

/**
 * A screen with a side menu drawer. By default the drawer is the screen's side_menu_drawer view
 * and its layout is the drawer's parent.
 */
interface DrawerActivity {
    fun drawerViews(): DrawerViews {
        val drawer = (this as Activity).findViewById<View>(R.id.side_menu_drawer)
        return DrawerViews(drawer.parent as DrawerLayout, drawer)
    }
}
