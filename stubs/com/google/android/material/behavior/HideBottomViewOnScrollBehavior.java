// Stand-in for Material's HideBottomViewOnScrollBehavior (g, h are its accessibility manager and the
// touch-exploration listener it registered).
package com.google.android.material.behavior;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class HideBottomViewOnScrollBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public AccessibilityManager g;
    public AccessibilityManager.TouchExplorationStateChangeListener h;
}
