/*
 * Controls the trip screen's bottom info sheet, the view trip_info_container, together with a fade
 * overlay behind it. The constructor finds the sheet's parts and wraps the driver, tips, add-card
 * and destination groups in their holders. It also registers listeners that call back into this
 * object when a group's visibility or the sheet's layout changes. setExpanded switches the sheet
 * between collapsed and hidden, then recomputes the peek height from the status row and the
 * navigation bar. setVisible replaces any pending swipe runnable with the one that fits the new
 * visibility.
 */
package app.customer.ui2

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.clicks.ClickCallback
import app.dispatch4.DispatchingThunk
import app.form.BaseViewHolder
import app.customer.ui2.LazyFactory
import kotlin.LazyThreadSafetyMode as LazyMode
import app.listeners.LayoutChangeListener
import app.util2.MiscUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.jvm.internal.Ref
import sn.com.senexpat.dakar.passager.R
import app.sheet2.IndexedValue

class TripInfoBottomSheet(activity: Activity, @JvmField val peekHeightHelper: NavigationBarSizer, val fadeView: View) : BaseViewHolder(activity, R.id.trip_info_container) {
    val container: View get() = view

    /** The sheet's root view. */
    val root: View get() = view
    val tripStatusView: View
    val arrowView: ImageView
    val bottomSheetBehavior: BottomSheetBehavior<*>

    val contactsOnMapContainer: ViewGroup
    val myLocationView: View
    val tipsAndDestinationDivider: View
    val driverInfoContainer: TripInfoDriverHolder
    val tipsInfoContainer: TripTipsHolder
    val addCardContainer: TripAddCardRow
    val destinationContainer: DestinationViewHolder

    /**
     * This is built with LazyThreadSafetyMode.NONE, so the first read must come from one thread
     * only. The thunk holds this sheet and the activity.
     */
    val lazyActivityView: Any = LazyFactory.create(LazyMode.NONE, DispatchingThunk(24, this, activity))

    /** The sheet's operations list, made on first read, as the trip screen's getter reads it. */
    @JvmField val actionsList = lazy.LazyValue<Any?> { (lazyActivityView as Lazy<*>).value }

    /**
     * There are two runnables keyed 0 and 1, and each setVisible call posts exactly one of them.
     */
    val swipeUpRunnable: BooleanCallbackRunnable = BooleanCallbackRunnable(this, 0)
    val swipeDownRunnable: BooleanCallbackRunnable = BooleanCallbackRunnable(this, 1)

    /**
     * If the drawable cannot be loaded, the !! throws during construction.
     */
    val swipeUpDrawable: Drawable = activity.getDrawable(R.drawable.ic_swipe_up)!!
    val swipeDownDrawable: Drawable = activity.getDrawable(R.drawable.ic_swipe_down)!!

    init {
        this.tripStatusView = container.findViewById(R.id.trip_info_status_container)
        this.arrowView = container.findViewById(R.id.trip_info_arrow)
        // BottomSheetBehavior.from throws unless the container is a child of a CoordinatorLayout
        // whose layout params carry a BottomSheetBehavior.
        val bS = BottomSheetBehavior.from(container)
        this.bottomSheetBehavior = bS

        // These two views are looked up in the whole activity, not inside the sheet.
        this.contactsOnMapContainer = activity.findViewById(R.id.trip_contacts_on_map)
        this.myLocationView = activity.findViewById(R.id.trip_info_my_location)
        this.tipsAndDestinationDivider = container.findViewById(R.id.trip_info_divider_tips_and_destination)

        val driverContainer = container.findViewById<ViewGroup>(R.id.trip_info_driver_container)
        val tipsContainer = container.findViewById<ViewGroup>(R.id.trip_info_tips_info_container)
        val addCardItem = container.findViewById<ViewGroup>(R.id.trip_info_add_card_container)
        val destination = container.findViewById<ViewGroup>(R.id.trip_info_destination_container)

        this.driverInfoContainer = TripInfoDriverHolder(driverContainer)
        this.tipsInfoContainer = TripTipsHolder(tipsContainer)
        this.addCardContainer = TripAddCardRow(addCardItem)
        this.destinationContainer = DestinationViewHolder(destination)

        // The flag setters are keyed 0 to 3 for the driver, tips, add-card and destination groups,
        // in that order.
        observeLayout(driverContainer, BooleanFlagSetter(this, 0))
        observeLayout(tipsContainer, BooleanFlagSetter(this, 1))
        observeLayout(addCardItem, BooleanFlagSetter(this, 2))
        observeLayout(destination, BooleanFlagSetter(this, 3))
        container.addOnLayoutChangeListener(LayoutChangeListener(this, 4))

        val listener = IndexedValue(this, 1)
        // A listener equal to this one is added at most once.
        if (!bS.Y.contains(listener)) {
            bS.Y.add(listener)
        }

        MiscUtils.setClickCallback(fadeView, ClickCallback(this, 4))
        // This runs after the click callback is attached, so the overlay ends up not clickable
        // whatever attaching the callback did to that flag.
        setFadeAlpha(0.0f)
    }

    fun observeLayout(group: ViewGroup, function: (Boolean) -> Unit) {
        // Integer.MIN_VALUE matches none of View's visibility constants (0, 4 and 8).
        val lastVisibility: Ref.IntRef = Ref.IntRef().apply { element = Integer.MIN_VALUE }
        group.viewTreeObserver.addOnGlobalLayoutListener(VisibilityChangeListener(group, lastVisibility, function))
    }

    fun setFadeAlpha(f: Float) {
        // 0x5C is the alpha at full fade: f 1.0 gives 92 out of 255, and f 0.5 gives 46. Nothing
        // happens when the overlay has no background.
        fadeView.background?.alpha = (f * 0x5C).toInt()
        // Any positive f makes the overlay clickable, even one whose alpha truncates to 0, such as
        // 0.01.
        fadeView.isClickable = f > 0.0f
    }

    fun updatePeekHeight() {
        // The divider shows only in landscape with a small navigation bar.
        tipsAndDestinationDivider.visibility = if (peekHeightHelper.isLandscape && peekHeightHelper.hasSmallNavBar) View.VISIBLE else View.GONE
        // The status height counts only when both the status row and the sheet are visible. For
        // example, a height of 120 with a bottom margin of 16 adds 136. Without margin params the
        // margin counts as 0.
        val trip_info_status_height = if (tripStatusView.visibility == View.VISIBLE && container.visibility == View.VISIBLE) {
            val height = tripStatusView.height
            val layoutParams = tripStatusView.layoutParams as? ViewGroup.MarginLayoutParams
            height + (layoutParams?.bottomMargin ?: 0)
        } else 0
        val resources = container.resources
        val navigationBarHeightBot = peekHeightHelper.getNavigationBarHeight(resources) + trip_info_status_height
        // A sheet that is not visible gets a peek height of 0, whatever the navigation bar height.
        val peekHeight = if (container.visibility == View.VISIBLE) navigationBarHeightBot else 0

        bottomSheetBehavior.F(peekHeight)
    }

    fun setExpanded(z: Boolean) {
        // z3 is the inverse of the request. The block runs only when the behavior's flag differs
        // from it, so a repeated call skips it.
        val z3 = !z
        if (bottomSheetBehavior.I != z3) {
            bottomSheetBehavior.I = z3
            if (z && bottomSheetBehavior.N == BottomSheetBehavior.STATE_HIDDEN) {
                bottomSheetBehavior.G(BottomSheetBehavior.STATE_COLLAPSED)
            }
            bottomSheetBehavior.K()
        }
        // A false z always passes STATE_HIDDEN. A true z passes STATE_COLLAPSED only when the
        // behavior compares equal to STATE_HIDDEN, so a sheet that is already shown keeps its
        // state.
        if (bottomSheetBehavior.N == BottomSheetBehavior.STATE_HIDDEN || !z) {
            bottomSheetBehavior.G(if (z) BottomSheetBehavior.STATE_COLLAPSED else BottomSheetBehavior.STATE_HIDDEN)
        }
        // The peek height is recomputed on every call, even when nothing changed.
        updatePeekHeight()
    }

    override fun setVisible(z: Boolean) {
        super.setVisible(z)
        val containerActivity = container
        // Both pending runnables are removed first, so only the one posted by the latest call
        // runs. Showing the sheet posts swipeDownRunnable and hiding it posts swipeUpRunnable.
        containerActivity.removeCallbacks(swipeUpRunnable)
        containerActivity.removeCallbacks(swipeDownRunnable)
        containerActivity.post(if (z) swipeDownRunnable else swipeUpRunnable)
    }
}
