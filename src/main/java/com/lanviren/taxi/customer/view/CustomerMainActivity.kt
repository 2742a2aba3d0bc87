/*
 * Runs the main screen as a SheetActivity that is also PlacesMapHost and RootActivity. Its parts
 * come from fields that pass MainViewSupplier to b4_2.y, one for each index from 0 to 23 except
 * 15, and some are re-exposed under names other classes read. onCreate installs the main layout,
 * wires the location and indicator buttons, sets up the map through l4_2.E and schedules a
 * two-second fade of two foreground views.
 */
package com.lanviren.taxi.customer.view

import app.dispatch13.ActionDispatcher
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import badges.BadgeUtils
import ui.click.DebouncedClickListener
import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.b4_2
import com.google.android.gms.internal.measurement.l4_2
import com.lanviren.taxi.design.customviews.ImageViewWithIndicator
import app.customer.ui2.ActionFunction
import app.customer.ui2.BackgroundFadeRunnable
import app.customer.ui2.MainViewSupplier
import indicators.IndicatorHelper
import layouts.ScreenLayouts
import mainscreen.PlacesMapHost
import mappadding.MapPaddingFunction
import app.core.listeners.StyledFragment
import app.marker.MapStateConsumer
import sheets.SheetActivity
import sn.com.senexpat.dakar.passager.R
import ui.view.ViewAction

class CustomerMainActivity : SheetActivity(), PlacesMapHost, root.RootActivity {
    companion object {
        /** The flags the screen's widgets are made with. */
        @JvmField
        val defaultFlag: Int = 0

        /** The screen's content view, as index 15 gives it. */
        @JvmStatic
        fun createContent(activity: CustomerMainActivity): View =
            activity.findViewById(android.R.id.content)
    }

    /** The places list (index 3), as the places row (index 1) reads it. */
    val placesLazy: Lazy<Any?>
        get() = mainLazyTwenty

    /** The side menu, as its holder (index 2) wraps it. */
    val menuView: View
        get() = findViewById(R.id.side_menu_drawer)

    /** A row of the places list for its type: a saved place, or the row that adds one. */
    fun createPlaceOptionViewHolder(parent: android.view.ViewGroup, type: app.places.PlaceViewType): androidx.recyclerview.widget.RecyclerView.ViewHolder =
        if (type == app.places.PlaceViewType.ADD_NEW_PLACE)
            /**
             * Only ADD_NEW_PLACE gets the add-place row; every other PlaceViewType falls through
             * to a saved-place row.
             */
            app.customer.ui2.AddPlaceViewHolder(android.view.LayoutInflater.from(parent.context).inflate(R.layout.add_place_item, parent, false))
        else app.customer.ui2.SavedPlaceHolder(android.view.LayoutInflater.from(parent.context).inflate(R.layout.saved_place_item, parent, false))


    /**
     * The index, not the field name, picks the part: mainLazyNineteen wraps index 1 and
     * mainLazyTwenty wraps index 3, and the indices follow no field order.
     */
    private val mainLazyOne = b4_2.y(MainViewSupplier(this, 2))
    private val mainLazyTwo = b4_2.y(MainViewSupplier(this, 6))
    private val mainLazyThree = b4_2.y(MainViewSupplier(this, 7))
    private val mainLazyFour = b4_2.y(MainViewSupplier(this, 8))
    private val mainLazyFive = b4_2.y(MainViewSupplier(this, 9))
    private val mainLazySix = b4_2.y(MainViewSupplier(this, 10))
    private val mainLazySeven = b4_2.y(MainViewSupplier(this, 12))
    private val mainLazyEight = b4_2.y(MainViewSupplier(this, 13))
    private val mainLazyNine = b4_2.y(MainViewSupplier(this, 14))
    private val mainLazyTen = b4_2.y(MainViewSupplier(this, 11))
    @JvmField val mainLazyEleven = b4_2.y(MainViewSupplier(this, 16))
    @JvmField val mainLazyTwelve = b4_2.y(MainViewSupplier(this, 17))
    private val mainLazyThirteen = b4_2.y(MainViewSupplier(this, 18))
    private val mainLazyFourteen = b4_2.y(MainViewSupplier(this, 19))
    @JvmField val mainLazyFifteen = b4_2.y(MainViewSupplier(this, 20))
    @JvmField val mainLazySixteen = b4_2.y(MainViewSupplier(this, 21))
    @JvmField val mainLazySeventeen = b4_2.y(MainViewSupplier(this, 22))
    @JvmField val mainLazyEighteen = b4_2.y(MainViewSupplier(this, 23))
    private val mainLazyNineteen = b4_2.y(MainViewSupplier(this, 1))
    private val mainLazyTwenty = b4_2.y(MainViewSupplier(this, 3))
    /**
     * Index 4 is cast to StyledFragment in onCreate and in attachMapState, so a supplier result of
     * any other type fails there with ClassCastException.
     */
    private val mainMyLocationMap = b4_2.y(MainViewSupplier(this, 4))

    val mainLazyTwentyTwo = b4_2.y(MainViewSupplier(this, 5))
    @JvmField val indicatorButton = b4_2.y(MainViewSupplier(this, 0))

    /*
     * The screen's parts under the names the main screen's getter (ViewModelAccessor) reads them
     * by: the messages list above the places list, the promo row and the info card, the buttons,
     * their titles and the ride button, each made when first read.
     */
    @JvmField val topList = mainLazyFour
    /**
     * Each alias is the same holder object as its private field; for example, bottomList is
     * mainLazyNineteen (index 1), so both names reach one instance.
     */
    @JvmField val bottomList = mainLazyNineteen
    @JvmField val headerHolder = mainLazyTwo
    @JvmField val footerHolder = mainLazyFive
    @JvmField val infoText = mainLazyFourteen
    @JvmField val headerTitle = mainLazyEleven
    @JvmField val middleTitle = mainLazyTwelve
    @JvmField val footerTitle = mainLazyThirteen
    /**
     * These five are built from lambdas instead of an indexed supplier; selectorWidget's lambda
     * calls findViewById for main_wallet, so it needs the layout that onCreate installs.
     */
    @JvmField val indicatorVisibility = b4_2.y { app.customer.ui2.MainIndicatorVisibility(this) }
    @JvmField val selectorWidget = b4_2.y { app.form.SelectorWidget(findViewById(R.id.main_wallet)) }
    @JvmField val activityHolder = b4_2.y { app.customer.ui2.ActivityHolder(this) }
    @JvmField val mainButton = b4_2.y { app.customer.ui2.MainButtonHolder(this) }
    @JvmField val secondButton = b4_2.y { app.customer.ui2.MainSecondButtonHolder(this) }

    /** The side menu's indicator, made in onCreate once the layout is set. */
    lateinit var indicatorHelper: IndicatorHelper

    /**
     * From API 31 on, back moves the whole task to the background, with nonRoot true so it works
     * wherever this activity sits, and returns; earlier versions fall to the base class through
     * the captured super call.
     */
    override fun handleBackPressed() {
        val superBackPressed = { super.handleBackPressed() }
        if (Build.VERSION.SDK_INT >= 31) {
            moveTaskToBack(true)
            return
        }
        superBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) return
        edgeToEdge = true
        ScreenLayouts.setupMainLayout(this, R.layout.main)

        val siderMenuContainer = findViewById<View>(R.id.side_menu_drawer)
        // The three containers go to d_2.c with 5, 13 and 7; the order summary passes its toolbar
        // and content with the same 13 and 7.
        d_2.c(siderMenuContainer, 5)

        val toolbarContainer = findViewById<View>(R.id.main_toolbar)
        d_2.c(toolbarContainer, 13)

        val bottomMainPanelContainer = findViewById<View>(R.id.main_bottom_elements_container)
        d_2.c(bottomMainPanelContainer, 7)

        // The layout exists from here on: the map fragment (index 4) gets the my-location button,
        // and the indicator button's clicks pass through DebouncedClickListener to an
        // ActionDispatcher with index 7.
        indicatorHelper = IndicatorHelper(this)
        (mainMyLocationMap.value as StyledFragment).bindLocationButton(findViewById<ImageView>(R.id.main_my_location))
        (indicatorButton.value as ImageViewWithIndicator).setOnClickListener(DebouncedClickListener(ActionDispatcher(this, 7)))

        // Auto-mirroring makes both arrow drawables flip horizontally in right-to-left layouts.
        findViewById<ImageView>(R.id.main_second_vertical_image_arrow).drawable.setAutoMirrored(true)
        findViewById<ImageView>(R.id.main_ride_button_arrow).drawable.setAutoMirrored(true)
        findViewById<TextView>(R.id.main_second_vertical_new_badge).background = BadgeUtils.badgeBackground(this)
        findViewById<TextView>(R.id.main_first_vertical_new_badge).background = BadgeUtils.badgeBackground(this)
        // A TextView scrolls a marquee-ellipsized title only while selected, so both vertical
        // button titles are selected from the start.
        findViewById<TextView>(R.id.main_first_vertical_button_title).isSelected = true
        findViewById<TextView>(R.id.main_second_vertical_button_title).isSelected = true

        // The size_L dimension in pixels goes to l4_2.E both directly and inside
        // MapPaddingFunction (variant 2); ActionFunction variant 0 is the last argument.
        val timelineHeight = resources.getDimensionPixelSize(R.dimen.size_L)
        l4_2.E(
            mainMyLocationMap.value as StyledFragment,
            timelineHeight,
            MapPaddingFunction(this, timelineHeight, 2),
            ActionFunction(this, 0)
        )

        // Both foregrounds are updated in steps one second apart
        val uiHandler = Handler(Looper.getMainLooper())
        val white = findViewById<View>(R.id.main_white_foreground)
        val secondaryWhite = findViewById<View>(R.id.main_secondary_white_foreground)
        val color = resources.getColor(R.color.technical_background_color)
        // Trace: at 0 ms, white starts BackgroundFadeRunnable variant 0; at 1000 ms, white gets
        // ViewAction 3 and then secondaryWhite starts variant 1, in the order posted; at 2000 ms,
        // secondaryWhite gets ViewAction 4.
        uiHandler.post(BackgroundFadeRunnable(white, color, 0))
        uiHandler.postDelayed(ViewAction(white, 3), 1000L)
        uiHandler.postDelayed(BackgroundFadeRunnable(secondaryWhite, color, 1), 1000L)
        uiHandler.postDelayed(ViewAction(secondaryWhite, 4), 2000L)
    }

    /**
     * The consumer goes to whenReady on the same fragment (index 4) that onCreate bound the
     * location button to.
     */
    override fun attachMapState(callback: MapStateConsumer) {
        (mainMyLocationMap.value as StyledFragment).whenReady(callback)
    }
}
