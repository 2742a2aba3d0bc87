// Stand-in for Material's HideViewOnScrollBehavior (b, c are its accessibility manager and the
// touch-exploration listener it registered).
package com.google.android.material.behavior;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class HideViewOnScrollBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public AccessibilityManager b;
    public AccessibilityManager.TouchExplorationStateChangeListener c;
}
