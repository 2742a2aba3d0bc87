// Stand-in for the drawer layout's child layout params (drawer.DrawerLayoutParams): whether the
// drawer is peeking in from its edge.
package drawer;

import android.view.ViewGroup;

public final class DrawerLayoutParams extends ViewGroup.MarginLayoutParams {
    public boolean peeking;

    public DrawerLayoutParams(int width, int height) {
        super(width, height);
    }
}
