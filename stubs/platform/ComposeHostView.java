// Stand-in for Compose's AbstractComposeView (minified as platform.ComposeHostView): a view group
// that hosts a composition until it is disposed.
package platform;

import android.content.Context;
import android.widget.FrameLayout;

public class ComposeHostView extends FrameLayout {
    public boolean disposed;

    public ComposeHostView(Context context) {
        super(context);
    }

    /** Drops the hosted content; the view can be attached again later and starts empty. */
    public void disposeComposition() {
        removeAllViews();
        disposed = true;
    }
}
