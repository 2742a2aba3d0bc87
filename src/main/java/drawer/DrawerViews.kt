package drawer

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout

/**
 * A screen's side menu: the drawer layout and the drawer view that it slides in and out.
 */
class DrawerViews(
    @JvmField val drawerLayout: DrawerLayout,
    @JvmField val drawerView: View,
)
