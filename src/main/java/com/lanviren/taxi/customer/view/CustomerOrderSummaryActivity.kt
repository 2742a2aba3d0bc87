/*
 * Runs the order summary screen as a SheetActivity. Its fields pass
 * CustomerOrderSummaryViewFactory to b4_2.y with each index from 0 to 21, and the loading part
 * uses LazyInitializer(26) instead. onCreate installs the layout, draws the place icons, binds the
 * location button to the map fragment, gives the services list snapping scroll listeners and sets
 * up map paddings through l4_2.E. SectionVisibility publishes changes to which sections are shown,
 * and onPause stops a services list left scrolling.
 */
package com.lanviren.taxi.customer.view

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.b4_2
import com.google.android.gms.internal.measurement.l4_2
import com.google.android.material.datepicker.k_2
import connections.ConnectionHolder
import app.customer.ui2.AlignedSmoothScroller
import app.customer.ui2.CustomerOrderSummaryViewFactory
import app.customer.ui2.DynamicPaddingsApplier
import app.customer.ui2.SnapScrollListener
import app.customer.ui2.SnapToItemTouchListener
import app.customer.ui2.SpaceItemDecoration
import drawables.PlaceIconKind
import factories.LazyInitializer
import icons.IconDrawables
import layouts.ScreenLayouts
import app.core.listeners.StyledFragment
import app.marker.MapStateConsumer
import app.form2.ItemCell
import sheets.SheetActivity
import sn.com.senexpat.dakar.passager.R
import app.ui5.DispatchTask

class CustomerOrderSummaryActivity : SheetActivity(), ItemCell {

    /**
     * Indices 0 to 21 are all used, not in field order. Index 5 is the map and index 7 the content
     * view. The loading holder uses LazyInitializer instead of the factory.
     */
    @JvmField val summaryBackButtonLazy = b4_2.y(CustomerOrderSummaryViewFactory(this, 0))
    @JvmField val summaryToolbarRightButtonLazy = b4_2.y(CustomerOrderSummaryViewFactory(this, 2))
    @JvmField val summaryMyLocationLazy = b4_2.y(CustomerOrderSummaryViewFactory(this, 6))
    private val summaryContentLazy = b4_2.y(CustomerOrderSummaryViewFactory(this, 7))
    @JvmField val summaryPickupAddressLazy = b4_2.y(CustomerOrderSummaryViewFactory(this, 8))
    @JvmField val summaryStopsRowLazy = b4_2.y(CustomerOrderSummaryViewFactory(this, 9))
    val summarySetDestinationViewLazy = b4_2.y(CustomerOrderSummaryViewFactory(this, 10))
    @JvmField val summarySetDestinationRowLazy = b4_2.y(CustomerOrderSummaryViewFactory(this, 12))
    val summaryDestinationViewLazy = b4_2.y(CustomerOrderSummaryViewFactory(this, 13))
    @JvmField val summaryDestinationRowLazy = b4_2.y(CustomerOrderSummaryViewFactory(this, 14))
    @JvmField val summaryAddStopOnDestinationLazy = b4_2.y(CustomerOrderSummaryViewFactory(this, 11))
    @JvmField val summaryServicesLazy = b4_2.y(CustomerOrderSummaryViewFactory(this, 15))
    @JvmField val summaryLoadingLazy = b4_2.y(LazyInitializer(26))
    val summaryTimeContainerLazy = b4_2.y(CustomerOrderSummaryViewFactory(this, 16))
    @JvmField val summaryTimeRowLazy = b4_2.y(CustomerOrderSummaryViewFactory(this, 17))
    @JvmField val summaryTimeLabelLazy = b4_2.y(CustomerOrderSummaryViewFactory(this, 18))
    @JvmField val summaryPaymentTypeImageLazy = b4_2.y(CustomerOrderSummaryViewFactory(this, 19))
    @JvmField val summaryPaymentTypeButtonLazy = b4_2.y(CustomerOrderSummaryViewFactory(this, 20))
    @JvmField val summaryPaymentTypeTextLazy = b4_2.y(CustomerOrderSummaryViewFactory(this, 21))
    @JvmField val summaryPaymentTypeHintLazy = b4_2.y(CustomerOrderSummaryViewFactory(this, 1))
    @JvmField val summarySetPickupLazy = b4_2.y(CustomerOrderSummaryViewFactory(this, 3))
    @JvmField val summaryTransactionFeeHintLazy = b4_2.y(CustomerOrderSummaryViewFactory(this, 4))
    /**
     * This is built directly from the activity at construction, not through b4_2.y like its
     * neighbours.
     */
    @JvmField val summaryCallbackHolder = ConnectionHolder(this)
    private val summaryMapLazy = b4_2.y(CustomerOrderSummaryViewFactory(this, 5))
    /**
     * Assigned near the end of onCreate from the services list; onPause reads it, so onPause
     * relies on onCreate having reached that line.
     */
    private lateinit var servicesListStateHandler: k_2

    val summaryContentView: View get() = summaryContentLazy.value as View

    /** What the back button runs: the screen goes back. */
    fun backHandler(): Runnable = Runnable { onBackPressed() }

    /** Which of the summary's sections are shown now; each change is told to the listeners of changes. */
    class SectionVisibility {
        /**
         * A section has an entry only once update has been called for it.
         */
        @JvmField
        val shown = java.util.EnumMap<app.customer.ui2.SummarySection, Boolean>(app.customer.ui2.SummarySection::class.java)

        /**
         * update sends each section whose flag changed to this object's onNext.
         */
        @JvmField
        val changes = y70.h_2<Any?>()

        fun update(section: app.customer.ui2.SummarySection, visible: Boolean) {
            // put returns the previous flag or null, so the first update of a section always
            // publishes. On an empty map, update(A, true) compares null with true and publishes A;
            // a second update(A, true) publishes nothing; update(A, false) then publishes A again.
            if (shown.put(section, visible) != visible) {
                changes.onNext(section)
            }
        }
    }

    @JvmField
    val sectionVisibility = SectionVisibility()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) return
        edgeToEdge = true
        ScreenLayouts.setupScreenLayout(this, R.layout.order_summary)
        // Toolbar and content go to d_2.c with 13 and 7, the same numbers the main screen uses for
        // its toolbar and bottom panel.
        findViewById<View>(R.id.order_summary_toolbar).let { d_2.c(it, 13) }
        findViewById<View>(R.id.order_summary_content).let { d_2.c(it, 7) }
        // The pickup row gets the PICKUP icon, while both the set-destination prompt and the
        // chosen destination get DESTINATION, all sized by size_M.
        findViewById<AppCompatImageView>(R.id.order_summary_pickup_icon)
            .setImageDrawable(IconDrawables.iconDrawable(PlaceIconKind.PICKUP, this, R.dimen.size_M))
        findViewById<AppCompatImageView>(R.id.order_summary_set_destination_icon)
            .setImageDrawable(IconDrawables.iconDrawable(PlaceIconKind.DESTINATION, this, R.dimen.size_M))
        findViewById<AppCompatImageView>(R.id.order_summary_destination_icon)
            .setImageDrawable(IconDrawables.iconDrawable(PlaceIconKind.DESTINATION, this, R.dimen.size_M))
        val myLocationButton = findViewById<ImageView>(R.id.order_summary_my_location)
        (summaryMapLazy.value as StyledFragment).bindLocationButton(myLocationButton)
        val servicesListView = findViewById<RecyclerView>(R.id.order_summary_services)!!
        // One AlignedSmoothScroller (variant 0) is shared by the SnapScrollListener and the
        // SnapToItemTouchListener, so both scroll through the same instance.
        val smoothScroller = AlignedSmoothScroller(servicesListView, 0)
        servicesListView.i(SpaceItemDecoration(resources))
        servicesListView.j(SnapScrollListener(smoothScroller))
        servicesListView.A0.add(SnapToItemTouchListener(servicesListView, smoothScroller))
        servicesListStateHandler = k_2(servicesListView)
        // getDimensionPixelOffset truncates while getDimensionPixelSize rounds, so a dimension of
        // 10.6 px gives a margin of 10 and would give a size of 11.
        val margin = resources.getDimensionPixelOffset(R.dimen.size_M)
        val timelineHeight = resources.getDimensionPixelSize(R.dimen.size_L)
        // margin goes in directly and inside applier variant 1, while timelineHeight reaches
        // l4_2.E only through applier variant 0.
        l4_2.E(
            summaryMapLazy.value as StyledFragment,
            margin,
            DynamicPaddingsApplier(this, timelineHeight, 0),
            DynamicPaddingsApplier(this, margin, 1)
        )
    }

    override fun onPause() {
        super.onPause()
        servicesListStateHandler.let {
            val servicesList = it.b as RecyclerView
            // A list is stopped only if it is still scrolling and the handler's c field is
            // non-null; DispatchTask 6 is then posted to run on the UI thread after this callback
            // returns.
            if (servicesList.scrollState != RecyclerView.SCROLL_STATE_IDLE && (it.c as Parcelable?) != null) {
                servicesList.stopScroll()
                servicesList.post(DispatchTask(it, 6))
            }
        }
    }

    /**
     * Map consumers go to whenReady on the fragment at index 5, the one onCreate bound the
     * location button to.
     */
    override fun onAttach(callback: MapStateConsumer) {
        (summaryMapLazy.value as StyledFragment).whenReady(callback)
    }
}
