package drawer

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout

/**
 * The navigation drawer's layout and the drawer view that it opens and closes.
 */
class DrawerViews(
    @JvmField val drawerLayout: DrawerLayout,
    @JvmField val drawerView: View,
)
