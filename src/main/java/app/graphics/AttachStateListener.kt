/*
 * Reacts to a view being attached to or detached from its window, with kind choosing which target
 * object is updated and how. For kinds 0, 4 and 7, attach and detach act as pairs: kind 0
 * registers and unregisters component callbacks, and kinds 4 and 7 add and remove accessibility
 * listeners. Kinds 1, 2, 3 and 6 remove this listener from the view as part of their work, so each
 * acts once. Kinds other than 0, 1, 4 and 7 do nothing on attach.
 */
package app.graphics

import android.view.View
import android.view.ViewParent
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.behavior.HideViewOnScrollBehavior
import inputfield.EndIconLayout
import jobs.JobHandle
import menupopup.CascadingPopup
import menupopup.StandardPopup
import platform.AccessibilityBridge
import platform.ComposeHostView
import sequences.SequenceFactory
import sn.com.senexpat.dakar.passager.R
import viewsupport.ApplyInsetsHelper
import viewsupport.ParentAccessor

/**
 * target is cast to a different type for each kind, so kind and target must be paired correctly. A
 * mismatch throws ClassCastException when the event arrives.
 */
class AttachStateListener(@JvmField val target: Any, @JvmField val kind: Int) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        when (kind) {
            0 -> {
                val graphicsContext = target as ViewLayerHolder
                val context = v.context
                // The callbacksRegistered flag stops repeated attaches from registering the same
                // callbacks twice. Detach clears it only after unregistering.
                if (!graphicsContext.callbacksRegistered) {
                    context.applicationContext.registerComponentCallbacks(graphicsContext.callbacks)
                    graphicsContext.callbacksRegistered = true
                }
            }
            1 -> {
                val view = target as View
                // The listener removes itself before requesting insets, so insets are requested on
                // the first attach only.
                view.removeOnAttachStateChangeListener(this)
                ApplyInsetsHelper.requestApplyInsets(view)
            }
            4 -> {
                val bridge = target as AccessibilityBridge
                val manager = bridge.accessibilityManager
                // The enabled-service list is refreshed on each attach before the two state
                // listeners are added.
                bridge.enabledServices = manager.getEnabledAccessibilityServiceList(-1)
                manager.addAccessibilityStateChangeListener(bridge.stateListener)
                manager.addTouchExplorationStateChangeListener(bridge.touchExplorationListener)
            }
            7 -> {
                val layout = target as EndIconLayout
                val manager = layout.accessibilityManager
                // The listener is added only when one exists, the manager is available and the
                // layout reports itself attached.
                if (layout.touchExplorationListener != null && manager != null && layout.isAttachedToWindow) {
                    manager.addTouchExplorationStateChangeListener(layout.touchExplorationListener)
                }
            }
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        when (kind) {
            0 -> {
                val graphicsContext = target as ViewLayerHolder
                val context = v.context
                if (graphicsContext.callbacksRegistered) {
                    context.applicationContext.unregisterComponentCallbacks(graphicsContext.callbacks)
                    graphicsContext.callbacksRegistered = false
                }
            }
            1 -> {
            }
            2 -> {
                val popup = target as CascadingPopup
                val observer = popup.treeObserver
                if (observer != null) {
                    // A dead observer can no longer remove listeners, so use the view's current one
                    if (!observer.isAlive) {
                        popup.treeObserver = v.viewTreeObserver
                    }
                    popup.treeObserver.removeGlobalOnLayoutListener(popup.globalLayoutListener)
                }
                // The listener is removed whether or not an observer was stored, so this detach
                // work runs at most once.
                v.removeOnAttachStateChangeListener(this)
            }
            3 -> {
                // Same detach steps as kind 2, applied to the standard popup.
                val popup = target as StandardPopup
                val observer = popup.treeObserver
                if (observer != null) {
                    if (!observer.isAlive) {
                        popup.treeObserver = v.viewTreeObserver
                    }
                    popup.treeObserver.removeGlobalOnLayoutListener(popup.globalLayoutListener)
                }
                v.removeOnAttachStateChangeListener(this)
            }
            4 -> {
                val bridge = target as AccessibilityBridge
                // Pending semantics-check callbacks are dropped from the handler before the
                // listeners are removed.
                bridge.handler.removeCallbacks(bridge.semanticsCheck)
                val manager = bridge.accessibilityManager
                manager.removeAccessibilityStateChangeListener(bridge.stateListener)
                manager.removeTouchExplorationStateChangeListener(bridge.touchExplorationListener)
            }
            5 -> {
                // Dispose the composition unless an ancestor is marked as a pooling container
                val composeView = target as ComposeHostView
                val parents = SequenceFactory.generate(composeView.parent, ParentAccessor.INSTANCE).iterator()
                var pooled = false
                while (parents.hasNext()) {
                    val parent = parents.next() as ViewParent
                    // Entries of the parent sequence that are not Views carry no tags and are
                    // skipped.
                    if (parent !is View) {
                        continue
                    }
                    val flag = parent.getTag(R.id.is_pooling_container_tag) as? Boolean
                    // A missing or non-Boolean tag counts as false, and the first true tag ends
                    // the search.
                    if (flag ?: false) {
                        pooled = true
                        break
                    }
                }
                if (!pooled) {
                    composeView.disposeComposition()
                }
            }
            6 -> {
                // The listener is removed before cancelling, so the job is cancelled, with a null
                // cause, on the first detach only.
                v.removeOnAttachStateChangeListener(this)
                (target as JobHandle).cancel(null)
            }
            7 -> {
                val layout = target as EndIconLayout
                val listener = layout.touchExplorationListener
                if (listener != null) {
                    val manager = layout.accessibilityManager
                    if (manager != null) {
                        // Unlike kinds 8 and above, the layout keeps its listener after removal,
                        // so a later attach can add it again.
                        manager.removeTouchExplorationStateChangeListener(listener)
                    }
                }
            }
            8 -> {
                val behavior = target as HideBottomViewOnScrollBehavior<*>
                // The stored field is cleared only after the removal call, and it is left
                // unchanged when either value is null.
                val listener = behavior.h
                if (listener != null) {
                    val manager = behavior.g
                    if (manager != null) {
                        manager.removeTouchExplorationStateChangeListener(listener)
                        behavior.h = null
                    }
                }
            }
            else -> {
                val behavior = target as HideViewOnScrollBehavior<*>
                val listener = behavior.c
                if (listener != null) {
                    val manager = behavior.b
                    if (manager != null) {
                        manager.removeTouchExplorationStateChangeListener(listener)
                        behavior.c = null
                    }
                }
            }
        }
    }
}
