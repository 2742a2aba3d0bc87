// Stand-in for androidx DrawerLayout's drag callback (drawer.DrawerDragCallback): the drawer layout, the
// drag helper of one edge and that edge's gravity (3 left, 5 right).
package drawer;

import androidx.customview.widget.ViewDragHelper;
import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerDragCallback {
    public final DrawerLayout drawerLayout;
    public final ViewDragHelper dragHelper;
    public final int gravity;

    public DrawerDragCallback(DrawerLayout drawerLayout, ViewDragHelper dragHelper, int gravity) {
        this.drawerLayout = drawerLayout;
        this.dragHelper = dragHelper;
        this.gravity = gravity;
    }
}
