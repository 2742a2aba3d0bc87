// Stand-in for AppCompat's CascadingMenuPopup (minified as menupopup.CascadingPopup): the fields
// that its anchor's detach listener clears.
package menupopup;

import android.view.ViewTreeObserver;

public class CascadingPopup {
    public ViewTreeObserver treeObserver;
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
}
