package com.lanviren.taxi.customer.view

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.l4_2
import com.google.android.material.datepicker.n_2
import indicator.IndicatorPresenter
import maplayout.setTripContentView
import app.marker.MapStateConsumer
import app.core.listeners.StyledFragment as MapViewFragment
import padding.SizeSupplier
import screens.BaseMapActivity
import sn.com.senexpat.dakar.passager.R
import app.customer.ui.CustomerTripScreen
import app.customer.ui2.TripCarPanel
import lazy.LazyValue
import app.customer.ui2.NavigationBarSizer
import app.customer.ui2.TripInfoBottomSheet
import app.customer.ui2.TripInfoDriverHolder
import app.customer.ui2.TripInfoStatusView
import app.customer.ui2.TripPaddingSupplier
import app.customer.ui2.TripScreenFactory

class CustomerTripActivity : BaseMapActivity(), CustomerTripScreen, app.sheet2.SheetHost, screens.DrawerActivity {

    /**
     * Indices 8 and 10 have no field. Index 8 is created fresh in onCreate as the height supplier.
     */
    private val screen9 = lazy(TripScreenFactory(this, 9))
    private val screen18 = lazy(TripScreenFactory(this, 18))
    private val screen0 = lazy(TripScreenFactory(this, 0))
    private val screen1 = lazy(TripScreenFactory(this, 1))
    private val screen2 = lazy(TripScreenFactory(this, 2))
    private val screen3 = lazy(TripScreenFactory(this, 3))
    private val screen4 = lazy(TripScreenFactory(this, 4))
    private val screen5 = lazy(TripScreenFactory(this, 5))
    private val screen6 = lazy(TripScreenFactory(this, 6))
    private val screen7 = lazy(TripScreenFactory(this, 7))
    private val screen11 = lazy(TripScreenFactory(this, 11))
    private val screen12 = lazy(TripScreenFactory(this, 12))
    private val screen13 = lazy(TripScreenFactory(this, 13))
    private val screen14 = lazy(TripScreenFactory(this, 14))
    private val screen15 = lazy(TripScreenFactory(this, 15))
    private val screen16 = lazy(TripScreenFactory(this, 16))
    private val screen17 = lazy(TripScreenFactory(this, 17))

    /**
     * The typed getters cast their lazy values. A factory index that returns a different type
     * throws ClassCastException on first use.
     */
    fun getDriverHolder(): TripInfoDriverHolder {
        return screen11.value as TripInfoDriverHolder
    }

    fun getBottomSheet(): TripInfoBottomSheet {
        return screen7.value as TripInfoBottomSheet
    }

    fun getStatusView(): TripInfoStatusView {
        return screen6.value as TripInfoStatusView
    }

    /*
     * The screen's parts as the trip presenter's getters read them (CustomerTripGetter,
     * Converter): each hands on to the lazy part of its factory index above.
     */
    @JvmField val noOpHolder = LazyValue<Any?> { screen0.value }
    @JvmField val infoText = LazyValue<Any?> { screen1.value }
    @JvmField val messageButton = LazyValue<Any?> { screen2.value }
    @JvmField val viewHolder = LazyValue<Any?> { screen3.value }
    @JvmField val menuButtonHolder = LazyValue<Any?> { screen9.value }
    @JvmField val paymentAccountTitle = LazyValue<Any?> { screen4.value }
    @JvmField val hintText = LazyValue<Any?> { screen5.value }
    @JvmField val tipsHolder = LazyValue<Any?> { screen12.value }
    @JvmField val addCardRow = LazyValue<Any?> { screen13.value }
    @JvmField val destinationHolder = LazyValue<Any?> { screen14.value }
    @JvmField val sosButton = LazyValue<Any?> { screen18.value }

    private val carPanel = lazy { TripCarPanel(getDriverHolder()) }

    /** The trip status panel: its phase background, icon, title, subtitle and messages. */
    fun getDetailsPanel(): TripInfoStatusView = getStatusView()

    /** The driver card's car part. */
    fun getStatusPanel(): TripCarPanel = carPanel.value

    /** The trip info sheet, whose operations list is made on first read. */
    fun getActionsPanel(): TripInfoBottomSheet = getBottomSheet()

    /** The driver card's rows, as the converters read them. */
    fun viewBinding(): TripInfoDriverHolder = getDriverHolder()

    /** The trip info sheet is the screen's bottom sheet. */
    override fun getSheet(): Any = getBottomSheet()

    /** The trip info sheet's views, as the screen factory reads them. */
    fun tripViews(): TripInfoBottomSheet = getBottomSheet()

    /** The sheet's fade view and the status view's root, made on first use. */
    val tripSheetLazy: Lazy<Any?> get() = screen16
    val statusLazy: Lazy<Any?> = lazy { getStatusView().root }

    val navigationSizer: NavigationBarSizer get() = navigationBarSizer

    /**
     * Built with the activity, before onCreate runs, with fullscreen already set.
     */
    val navigationBarSizer = NavigationBarSizer().apply {
        isFullscreen = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the trip content view is installed; keep it ahead of setTripContentView.
        hasTripSheet = true
        this.setTripContentView(R.layout.trip)
        val tripToolbar: View = this.findViewById(R.id.trip_toolbar)
        // These five lookups depend on the layout from setTripContentView. The second argument is
        // 13 for the toolbar, SOS button and drawer, and 7 for the progress panel and info
        // content.
        d_2.c(tripToolbar, 13)
        val sosButton: View = this.findViewById(R.id.sos_button)
        d_2.a(sosButton, 13)
        val sideMenuDrawer: View = this.findViewById(R.id.side_menu_drawer)
        d_2.c(sideMenuDrawer, 13)
        val progressPanel: View = this.findViewById(R.id.order_creating_progress_container_panel)
        d_2.c(progressPanel, 7)
        val tripInfoContent: View = this.findViewById(R.id.trip_info_content)
        d_2.c(tripInfoContent, 7)
        indicatorPresenter = IndicatorPresenter(this)
        (screen15.value as View).setOnClickListener(n_2(this, 7))
        (screen17.value as MapViewFragment).setMyLocationView(this.findViewById<ImageView>(R.id.trip_info_my_location))
        (screen16.value as View).background = ColorDrawable(getColor(R.color.technical_1))
        // getDimensionPixelOffset truncates while getDimensionPixelSize rounds. For example, 10.6
        // px gives sizeM 10 and sizeL 11.
        val sizeM = resources.getDimensionPixelOffset(R.dimen.size_M)
        val sizeL = resources.getDimensionPixelSize(R.dimen.size_L)
        // A new factory instance with index 8, separate from any cached field.
        val heightSupplier = TripScreenFactory(this, 8)
        // The map fragment receives sizeM and two suppliers; any padding values come from those
        // suppliers, not from this method.
        l4_2.E(
            screen17.value as MapViewFragment,
            sizeM,
            SizeSupplier(this, sizeL, 3),
            TripPaddingSupplier(this, sizeM, heightSupplier)
        )
        (screen16.value as View).background = ColorDrawable(getColor(R.color.technical_1))
    }

    /** The trip's map view, as the trip's route overlays go on it: this screen, which hands the map's readiness on. */
    fun getMapView(): app.marker.Attachable = this

    /**
     * Delegates to the trip map fragment's whenReady and creates it on first use.
     */
    override fun onAttach(callback: MapStateConsumer) {
        (screen17.value as MapViewFragment).whenReady(callback)
    }
}
