/*
 * Drives the trip status panel. It wraps the icon, title, subtitle and phase background found in
 * the container and exposes them under further names. Showing the container is immediate; hiding
 * only starts a 500 ms accelerating slide whose listener holds a ViewAction on the container.
 */
package app.customer.ui2

import android.app.Activity
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import app.anim.SimpleAnimationListener
import app.dispatch4.DispatchingThunk
import app.form.BaseViewHolder
import app.form.ImageViewWidget
import app.form.PaymentAccountTitleView
import ui.view.ViewAction
import sn.com.senexpat.dakar.passager.R

class TripInfoStatusView(activity: Activity) : BaseViewHolder(activity, R.id.trip_info_status_container) {

  // Played when the view gets hidden
  /** The status view's root view. */
  val root: View get() = view

  private val animation = SlideAnimation().apply {
    setAnimationListener(SimpleAnimationListener().apply { callback = ViewAction(containerView, 5) })
    interpolator = AccelerateInterpolator()
    duration = 500
  }

  private val iconView = containerView.findViewById<ImageView>(R.id.trip_info_status_subtitle_icon)
  private val titleView = containerView.findViewById<TextView>(R.id.trip_info_status_title)
  private val subtitleView = containerView.findViewById<TextView>(R.id.trip_info_status_subtitle)
  private val background = WaypointIconViewHolder(containerView, R.id.trip_info_status_background)

  private val iconImage: ImageViewWidget = ImageViewWidget(iconView)
  private val titleText: PaymentAccountTitleView = PaymentAccountTitleView(titleView)
  private val subtitleText: PaymentAccountTitleView = PaymentAccountTitleView(subtitleView)
  /**
   * Made on first read without thread locking, from a DispatchingThunk that holds the activity and
   * this view; detailsList is what first reads it.
   */
  private val iconChange by lazy(LazyThreadSafetyMode.NONE, DispatchingThunk(25, activity, this))

  /*
   * The panel's parts under the names the trip screen's getter reads them by: the phase
   * background, the icon, the title, the subtitle and the messages list (made on first read).
   */
  @JvmField val driverView: WaypointIconViewHolder = background
  @JvmField val carView: ImageViewWidget = iconImage
  @JvmField val priceView: PaymentAccountTitleView = titleText
  @JvmField val paymentView: PaymentAccountTitleView = subtitleText
  @JvmField val detailsList = lazy.LazyValue<Any?> { iconChange }

  /**
   * Hands the background a TripInfoStatusCallback holding this view, as the last step of
   * construction, after every field above is set.
   */
  init {
    background.callback = TripInfoStatusCallback(this, 1)
  }

  /**
   * clearAnimation cancels a hide slide that is still running, so the panel does not keep sliding
   * out after being shown. Hiding leaves visibility unchanged here.
   */
  override fun setVisible(visible: Boolean) {
    containerView.apply {
      if (visible) {
        clearAnimation()
        visibility = View.VISIBLE
      } else {
        startAnimation(this@TripInfoStatusView.animation)
      }
    }
  }

}
