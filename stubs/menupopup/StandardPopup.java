// Stand-in for AppCompat's StandardMenuPopup (minified as menupopup.StandardPopup): the fields
// that its anchor's detach listener clears.
package menupopup;

import android.view.ViewTreeObserver;

public class StandardPopup {
    public ViewTreeObserver treeObserver;
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
}
