/*
 * Plays a one-time transition on the trip rating screen when it is first hidden. The payment
 * status block is size-animated, the additional info block is expanded, the toolbar button is
 * recolored and the rating container is animated, while the done button disappears. All views are
 * looked up at construction, so the activity's layout must already be set by then. The expanded
 * flag keeps the sequence from running twice. Showing again does nothing, and enablement is
 * ignored.
 */
package app.view.binding

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.shapes.RectShape
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.contract.VisibilityBinding
import app.theme.ThemeColors
import app.ui.animation.AnimatorUpdateDispatcher
import app.ui.drawable.RadialGradientShaderFactory
import app.view2.AnimationUtils2
import app.view2.SizeAnimation
import sn.com.senexpat.dakar.passager.R

internal class RateTripDoneButtonView(activity: Activity) : VisibilityBinding {
    private val expandDuration = activity.resources.getInteger(R.integer.rate_trip_done_button_expand_duration)
    /**
     * Every animation in setVisible uses this value, converted to Long milliseconds.
     */
    private val collapseDuration = activity.resources.getInteger(R.integer.rate_trip_collapse_duration)
    private val rateContainer: LinearLayout = activity.findViewById(R.id.rate_trip_rate_container)
    private val doneButton: Button = activity.findViewById(R.id.rate_trip_done_button)
    /**
     * The gradient background is installed as soon as the view is found, before any animation can
     * run.
     */
    private val paymentStatusContainer: View = activity.findViewById<View>(R.id.rate_trip_payment_status_container).apply { makeToolbarBackground(this, activity) }
    private val additionalInfoContainer: View = activity.findViewById(R.id.rate_trip_additional_info_container)
    private val toolbarRightButton: TextView = activity.findViewById(R.id.rate_trip_toolbar_button_right)
    /**
     * Turns true after the first hide and never goes back, so the sequence runs at most once per
     * instance.
     */
    private var expanded: Boolean = false

    override fun setEnabled(enabled: Boolean) = Unit

    /**
     * Collapses the payment status block and recolors the toolbar button once, when hidden for the first time.
     */
    override fun setVisible(container: Boolean) {
        // Only a hide that comes before any expansion matches. A show or a repeated hide falls
        // through with no effect.
        when {
            !container && !expanded -> {
                paymentStatusContainer.animation?.cancel()
                // Both the layout-params height and the current measured height are read before
                // the new animation starts, so they describe the block as it is laid out now.
                val paymentStatusHeight = paymentStatusContainer.height

                SizeAnimation(paymentStatusContainer, paymentStatusContainer.layoutParams.height, paymentStatusHeight, 1).apply {
                    duration = collapseDuration.toLong()
                    paymentStatusContainer.startAnimation(this)
                }

                AnimationUtils2.expandView(additionalInfoContainer, collapseDuration)

                with(toolbarRightButton) {
                    // The text color moves from the theme's primary content color to the third
                    // entry of the secondary palette.
                    val oldTextColor = ThemeColors.get(context).primaryContentColor
                    val newTextColor = ThemeColors.get(context).secondaryPalette[2]
                    // ArgbEvaluator blends each color channel separately, so the text passes
                    // through mixed colors instead of jumping. Frame updates go through
                    // AnimatorUpdateDispatcher and the end goes through ColorAnimationListener.
                    ValueAnimator.ofObject(ArgbEvaluator(), oldTextColor, newTextColor).apply {
                        duration = collapseDuration.toLong()
                        addUpdateListener(AnimatorUpdateDispatcher(toolbarRightButton, 5))
                        addListener(ColorAnimationListener(0, toolbarRightButton, context))
                    }.start()
                }
                with(rateContainer) {
                    // The float runs from the 2XL dimension to 2XL plus L. For example, with 48
                    // and 16 pixels it animates from 48 to 64, and each frame is sent to the
                    // rating container's dispatcher.
                    toolbarRightButton.resources.getDimension(R.dimen.size_2XL).run {
                        ValueAnimator.ofFloat(this, toolbarRightButton.resources.getDimension(R.dimen.size_L) + this).apply {
                            duration = collapseDuration.toLong()
                            addUpdateListener(AnimatorUpdateDispatcher(rateContainer, 4))
                            // The done button is hidden at once, while the animator is being set
                            // up, not when the animation ends.
                            doneButton.visibility = View.GONE
                            addListener(RateContainerAnimationListener(this@RateTripDoneButtonView))
                        }.start()
                    }
                }

                // Set only after every animation has started. From then on, any call to setVisible
                // falls through.
                expanded = true
            }
        }
    }

    /**
     * Gives the view a rectangle drawable whose shader comes from RadialGradientShaderFactory,
     * using the second and third primary palette colors.
     */
    private fun makeToolbarBackground(layout: View, context: Context) {
        val colors = ThemeColors.get(context)
        layout.background = PaintDrawable().apply {
            shape = RectShape()
            shaderFactory = RadialGradientShaderFactory(0, intArrayOf(colors.primaryPalette[1], colors.primaryPalette[2]))
        }
    }
}
