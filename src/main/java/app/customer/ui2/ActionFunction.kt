/*
 * Turns one of several small callbacks into a single Function1 object, choosing the behaviour by
 * the integer kind. The target is fixed when the object is built and the input arrives with each
 * call. Each branch casts both to the types it expects, so a mismatched pair fails with
 * ClassCastException only when invoked. Most branches return Unit. Kind 5 returns true, kind 6
 * returns a DisposeResult, and every kind not handled above the else branch returns a new
 * ListItemPresenter.
 */
package app.customer.ui2

import android.graphics.drawable.Drawable
import android.service.notification.StatusBarNotification
import android.view.View
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.customer.ui.TripPhase
import app.graphics.NativeCanvases
import app.map.route.PaddingsScope
import app.theme.ThemeColors
import com.lanviren.taxi.customer.view.CustomerMainActivity
import common.UnmatchedBranchException
import contextmenu.TextMenuDataNode
import contextmenu.TextMenuNode
import disposables.DisposableState
import drawing.DrawingScope
import effects.DisposeResult
import items.DiffableListItem
import menu.MenuBuilder
import booking.ScreenModel
import nodes.NodeLocals
import nodes.TraversableNode
import notifications.NotificationHelper
import presenters.ListItemPresenter
import presenters.ModelSource
import runtime.EffectScope
import sync.SyncLock
import kotlin.Unit
import kotlin.Function1

/**
 * The third constructor argument is not stored or read anywhere.
 */
class ActionFunction(
    val kind: Int,
    val target: Any?,
    unused: Any?,
) : Function1<Any?, Any?> {
    /**
     * Takes the target first and the kind second, and passes null for the unused slot.
     */
    constructor(target: Any?, kind: Int) : this(kind, target, null)

    override fun invoke(input: Any?): Any? {
        // Kinds 0 to 8 have their own branches. Any other value, including negative ones, falls
        // through to the presenter branch.
        return when (kind) {
            0 -> {
                val activity = target as CustomerMainActivity
                val paddings = input as PaddingsScope
                paddings.attach(activity.mainLazyTwentyTwo.value as View, 0)
                Unit
            }
            1 -> {
                val view = target as OrderProgressLine
                val phase = input as TripPhase
                val colors = ThemeColors.Companion.from(view.root.context)
                val palette = colors.palette
                // The phase ordinal picks one colour for both lines: 0 uses palette colour 1, 1
                // uses palette colour 9, 2 the secondary content colour and 3 the primary one. Any
                // other ordinal throws UnmatchedBranchException.
                val colorResId = when (phase.ordinal) {
                    0 -> palette.color(1)
                    1 -> palette.color(9)
                    2 -> colors.getSecondaryContentColor()
                    3 -> colors.getPrimaryContentColor()
                    else -> throw UnmatchedBranchException(0)
                }
                view.primaryText.setTextColor(colorResId)
                view.secondaryText.setTextColor(colorResId)
                Unit
            }
            2 -> {
                val drawable = target as Drawable
                val drawScope = input as DrawingScope

                // The bounds start at the origin. The upper 32 bits give the width and the lower
                // 32 bits the height, each truncated toward zero, so a width of 120.7 becomes 120.
                val canvas = drawScope.drawContext().canvas()
                // The size is packed as the bit patterns of two floats.
                drawable.setBounds(
                    0,
                    0,
                    Float.fromBits((drawScope.packedSize() shr 32).toInt()).toInt(),
                    Float.fromBits((drawScope.packedSize() and 0xffffffffL).toInt()).toInt(),
                )

                drawable.draw(NativeCanvases.of(canvas))

                Unit
            }
            3 -> {
                val node = target as TextMenuNode
                val contentDrawScope = input as MenuBuilder

                // Calls the node's onRequest with the builder and with the value NodeLocals
                // resolves for this node at call time.
                node.onRequest.invoke(contentDrawScope, NodeLocals.currentValueOf(node, AndroidCompositionLocals_androidKt.b))

                Unit
            }
            4 -> {
                val block = target as MenuBuilder
                // The cast is unchecked for the generic types, so a function expecting other
                // argument types fails only inside invoke.
                val drawStrategy = input as Function1<MenuBuilder, Any?>

                // Here the roles swap: the function comes in as input and the stored builder is
                // its argument.
                drawStrategy.invoke(block)

                Unit
            }
            5 -> {
                val action = target as ActionFunction
                val token = input as TraversableNode
                // Any other kind of traversable node is rejected, so a misattached key fails
                // loudly instead of being skipped.
                if (token !is TextMenuDataNode) {
                    throw IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                }

                // The nested action's result is dropped.
                action.invoke(token.dataProvider)

                // Always yields true, whatever the nested call returned.
                true
            }
            6 -> {
                val coroutineScope = target as DisposableState
                val scope = input as EffectScope
                // The effect scope is not used; the result wraps the stored state with the
                // constant 9.
                DisposeResult(coroutineScope, 9)
            }
            7 -> {
                val continuation = target as SyncLock
                val throwable = input as Throwable

                // The lock is released whatever the throwable is; the throwable itself is never
                // inspected.
                continuation.release(null)

                Unit
            }
            8 -> {
                val manager = target as NotificationHelper
                val statusBarNotification = input as StatusBarNotification
                // Cancels by the same tag and id the notification was posted with; a null tag
                // matches a notification posted without one.
                manager.notificationManager.cancel(statusBarNotification.tag, statusBarNotification.id)
                Unit
            }
            else -> {
                val model = target as ScreenModel
                val item = input as DiffableListItem
                // Builds a presenter for the list item, with its data drawn from the screen model
                // through a ModelSource.
                ListItemPresenter(item, ModelSource(model), null)
            }
        }
    }
}
