// Stand-in for Material's EndCompoundLayout (minified as inputfield.EndIconLayout): the end icon
// row of a text field, with its touch-exploration listener.
package inputfield;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;
import android.widget.LinearLayout;

public class EndIconLayout extends LinearLayout {
    public AccessibilityManager accessibilityManager;
    public AccessibilityManager.TouchExplorationStateChangeListener touchExplorationListener;

    public EndIconLayout(Context context) {
        super(context);
        accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }
}
