/*
 * Drives one of two views, depending on which constructor ran: a stop's waypoint icon with its
 * label, or a trip status background. For the icon, setValue takes a stop kind and tints the icon
 * and the label with theme colors; for the start stop these colors depend on night mode. For the
 * background, setValue takes a trip phase and acts only when the phase changes: it calls the
 * callback and then swaps the draw strategy. The two untyped fields mean different things for each
 * kind, and setVisible does nothing for the background.
 */
package app.customer.ui2

import android.content.res.ColorStateList
import android.content.res.Configuration
import android.view.View
import android.widget.TextView
import colorfill.StatusBackgroundFill
import com.lanviren.taxi.customer.widget.tripstatus.TripStatusBackgroundView
import com.lanviren.taxi.design.customviews.ImageView
import app.ui.metrics.AnimatorCanvasListener
import app.ui.metrics.GradientDrawStrategy
import app.ui.metrics.SolidDrawStrategy
import java.util.function.Consumer
import sn.com.senexpat.dakar.passager.R
import app.stops.WaypointKind as StopType
import theme.ColorTheme
import app.customer.ui.TripPhase
import uikit.StopIconView
import app.form.PaymentAccountTitleView
import widgets.ViewWidget

/**
 * Kind 0 tints a stop's waypoint icon and its label, kind 1 picks the draw strategy
 * of a trip status background.
 */
class WaypointIconViewHolder : ViewWidget, StopIconView {
    /**
     * Set once by the constructor, to 0 for the stop icon or 1 for the status background. The
     * other methods branch on it.
     */
    val kind: Int

    // Kind 0: the icon's label; kind 1: the last applied trip phase.
    var stateObject: Any? = null

    // Kind 0: the label's text widget; kind 1: the phase change callback.
    var linkedObject: Any? = null

    /** Kind 1: the phase change callback, kept in linkedObject. */
    var callback: TripPhaseCallback?
        get() = linkedObject as TripPhaseCallback?
        set(value) {
            // This shares storage with linkedObject, which on a kind 0 holder holds the label
            // widget, so the callback is meaningful only when kind is 1.
            linkedObject = value
        }

    /**
     * Status background constructor. It wraps the view with the given id inside view, and both the
     * callback and the last phase start out null.
     */
    constructor(view: View, id: Int) : super(view, id) {
        kind = 1
    }

    /**
     * Stop icon constructor. It keeps the label twice: as the raw TextView, which is recolored,
     * and as a text widget for setting its text.
     */
    constructor(parent: View) : super(parent, R.id.stop_waypoint_icon_background) {
        kind = 0
        val label = parent.findViewById<View>(R.id.stop_waypoint_icon_text) as TextView
        stateObject = label
        linkedObject = PaymentAccountTitleView(label)
    }

    private fun registerConsumer(consumer: Consumer<*>?) {}

    private fun unregisterConsumer(consumer: Consumer<*>?) {}

    private fun applyFlag(flag: Boolean) {}

    override fun setListener(listener: Consumer<*>?) {
    }

    override fun setValue(value: Any?) {
        when (kind) {
            0 -> {
                // A null stop kind leaves the current colors as they are.
                val stopType = value as StopType?
                if (stopType != null) {
                    val icon = view as ImageView
                    val context = icon.context
                    val theme = ColorTheme.instance(context)
                    val technical = theme.technicalPalette
                    // This when covers START and END with no else branch, so a new stop kind needs
                    // its own branch here before the code compiles.
                    val colors = when (stopType) {
                        // The start stop takes its icon tint and label color from the technical
                        // palette, with different shades in night mode than in day mode.
                        StopType.START ->
                            if ((icon.context.resources.configuration.uiMode
                                    and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
                            ) {
                                Pair(technical.shade(4), technical.shade(8))
                            } else {
                                Pair(technical.shade(1), technical.shade(9))
                            }

                        // The end stop's icon uses a primary palette shade, and its label uses the
                        // primary content color.
                        StopType.END -> Pair(theme.primaryPalette().shade(2), theme.primaryContentColor())
                    }
                    // The first color tints the icon, and the second colors the label.
                    icon.imageTintList = ColorStateList.valueOf(colors.first)
                    (stateObject as TextView).setTextColor(colors.second)
                }
            }

            else -> {
                // A null phase, or one equal to the last applied phase, does nothing. For example,
                // SEARCHING followed by SEARCHING again calls the callback and sets the strategy
                // only once.
                val phase = value as TripPhase?
                if (phase != null && phase != stateObject as TripPhase?) {
                    // The phase is stored before the callback runs, so a callback that sets the
                    // same phase again returns at once.
                    stateObject = phase
                    (linkedObject as TripPhaseCallback?)?.invoke(phase)

                    val statusView = view as TripStatusBackgroundView
                    // SEARCHING fills the background with the neutral accent color. ASSIGNED uses
                    // gradient variant 0, ONBOARD uses a solid strategy, and any other phase uses
                    // gradient variant 1. A new strategy object is created for each change.
                    val strategyHolder: AnimatorCanvasListener = when (phase) {
                        TripPhase.SEARCHING -> {
                            val colorStrategy = StatusBackgroundFill()
                            colorStrategy.color = statusView.context.getColor(R.color.accent_neutral)
                            colorStrategy
                        }

                        TripPhase.ASSIGNED -> GradientDrawStrategy(statusView.context, 0)
                        TripPhase.ONBOARD -> SolidDrawStrategy(statusView.context)
                        else -> GradientDrawStrategy(statusView.context, 1)
                    }

                    statusView.setDrawStrategy(strategyHolder)
                }
            }
        }
    }

    /**
     * On the status background, visibility calls are ignored; the stop icon keeps the inherited
     * behavior.
     */
    override fun setVisible(value: Boolean) {
        when (kind) {
            1 -> {}
            else -> super.setVisible(value)
        }
    }
}
