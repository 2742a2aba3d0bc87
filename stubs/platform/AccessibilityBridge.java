// Stand-in for Compose's accessibility delegate (minified as platform.AccessibilityBridge): the
// accessibility manager, its listeners and the pending semantics check of one compose view.
package platform;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.accessibility.AccessibilityManager;
import java.util.List;

/**
 * Its touch-exploration listener only posts the semantics check, where Compose's delegate
 * refreshes the enabled accessibility service list instead.
 */
public class AccessibilityBridge {
    public final AccessibilityManager accessibilityManager;
    public List<AccessibilityServiceInfo> enabledServices;
    public final AccessibilityManager.AccessibilityStateChangeListener stateListener;
    public final AccessibilityManager.TouchExplorationStateChangeListener touchExplorationListener;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable semanticsCheck;

    public AccessibilityBridge(Context context, Runnable semanticsCheck) {
        this.accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        this.semanticsCheck = semanticsCheck;
        this.stateListener = enabled -> enabledServices = enabled
                ? accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)
                : java.util.Collections.emptyList();
        this.touchExplorationListener = enabled -> handler.post(this.semanticsCheck);
    }
}
