/*
 * Screen for choosing a point on a map, implementing MapSelectContract. Its getters hand out
 * widgets from SelectOnMapViewProvider indices 0 to 7, each read as the Lazy value of its field
 * and cast to the contract's type, while markerListener and events return two ValueItem instances
 * made with the activity. onCreate sets the select_on_map layout, passes the toolbar and confirm
 * button to d_2, and gives the map host, the index 7 widget, its my-location button.
 * addMapCallback forwards to that same host. onResume schedules a TaskRunnable on the confirm
 * button while animationShown is false.
 */
package com.lanviren.taxi.android.presentation.view.map

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import analytics.TaskRunnable
import app.view.binding.LazyViewsBase
import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.b4_2
import layouts.ContentLayouts
import map.MapCallback
import mapapi.CameraListener
import mapapi.LocationProvider
import mapapi.MapControlView
import mapapi.MapStateHolder
import mapapi.MapViewState
import mapselect.MapSelectContract
import mapview.MapHost
import mapwidgets.CameraListenerWidget
import mapwidgets.LocationWidget
import mapwidgets.MapControllerWidget
import mapwidgets.MapStateWidget
import mapwidgets.PinController
import q5.q_2
import select.MapViewStateProvider
import app.map.select.SelectOnMapViewProvider
import sn.com.senexpat.dakar.passager.R
import app.view.ValueItem

class MobileSelectOnMapActivity : LazyViewsBase(), MapSelectContract {

    /**
     * Only read in this class; until something sets it true, every resume with a visible confirm
     * button schedules the task again.
     */
    @JvmField
    var animationShown = false

    /** What the back button goes back through: the screen itself (its back press). */
    override fun presenter(): Any = this
    /**
     * Provider index to getter: 0 locationProvider, 1 mapStateHolder, 2 centerCameraListener, 3
     * zoomCameraListener, 4 pinController, 5 mapViewState, 6 mapController; 7 is the map host used
     * in onCreate and addMapCallback.
     */
    private val locationView = b4_2.y(SelectOnMapViewProvider(this, 0))
    private val mapStateView = b4_2.y(SelectOnMapViewProvider(this, 1))
    /**
     * Made at construction, not through a provider; cameraListener backs markerListener and
     * eventsListener backs events.
     */
    private val cameraListener = ValueItem()
    private val eventsListener = ValueItem()
    private val centerCameraView = b4_2.y(SelectOnMapViewProvider(this, 2))
    private val zoomCameraView = b4_2.y(SelectOnMapViewProvider(this, 3))
    private val pinView = b4_2.y(SelectOnMapViewProvider(this, 4))
    private val mapViewStateView = b4_2.y(SelectOnMapViewProvider(this, 5))
    private val mapControllerView = b4_2.y(SelectOnMapViewProvider(this, 6))
    private val mapHostView = b4_2.y(SelectOnMapViewProvider(this, 7))

    /** The map fragment of the layout, found on first read (the task that pads the map reads it). */
    @JvmField
    val mapFragment = lazy.LazyValue<Any?> { supportFragmentManager.findFragmentById(R.id.map_fragment) }

    /**
     * Reading the Lazy value builds the widget on first use and keeps it afterwards, so later
     * reads return the same object.
     */
    override val mapStateHolder: MapStateHolder
        get() = (mapStateView as Lazy<*>).value as MapStateWidget

    override val mapViewState: MapViewState
        get() = (mapViewStateView as Lazy<*>).value as MapViewStateProvider

    override val centerCameraListener: CameraListener
        get() = (centerCameraView as Lazy<*>).value as CameraListenerWidget

    override val zoomCameraListener: CameraListener
        get() = (zoomCameraView as Lazy<*>).value as CameraListenerWidget

    override val markerListener: CameraListener
        get() = cameraListener

    override val mapController: MapControlView
        get() = (mapControllerView as Lazy<*>).value as MapControllerWidget

    override val events: CameraListener
        get() = eventsListener

    override val pinController: PinController
        get() = (pinView as Lazy<*>).value as PinController

    override val locationProvider: LocationProvider
        get() = (locationView as Lazy<*>).value as LocationWidget

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        doNotSubmitPreviousState = true

        ContentLayouts.setContent(this, R.layout.select_on_map)
        val toolbar: View = findViewById(R.id.select_on_map_toolbar)
        d_2.c(toolbar, 13)
        val confirmButton: View = findViewById(R.id.select_on_map_confirm_button)
        d_2.a(confirmButton, 7)
        ((mapHostView as Lazy<*>).value as MapHost).setMyLocationButton(findViewById<ImageView>(R.id.select_on_map_my_location))
    }

    override fun onResume() {
        super.onResume()
        val confirmButton: View = findViewById(R.id.select_on_map_confirm_button)
        if (!animationShown && confirmButton.visibility == View.VISIBLE) {
            // Deferred until the confirm button is about to be drawn
            q_2.a(confirmButton, TaskRunnable(confirmButton, this, confirmButton))
        }
    }

    /**
     * Uses the same host instance that received the my-location button in onCreate.
     */
    override fun addMapCallback(callback: MapCallback) {
        ((mapHostView as Lazy<*>).value as MapHost).addCallback(callback)
    }

}
