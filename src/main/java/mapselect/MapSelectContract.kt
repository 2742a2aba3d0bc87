package mapselect

import map.MapCallback
import mapapi.CameraListener
import mapapi.LocationProvider
import mapapi.MapControlView
import mapapi.MapStateHolder
import mapapi.MapViewState
import mapwidgets.PinController

/**
 * The screen that picks a point on the map: the views its presenter binds, and callbacks for when
 * its map is ready.
 */
interface MapSelectContract {
    val mapStateHolder: MapStateHolder
    val mapViewState: MapViewState
    val centerCameraListener: CameraListener
    val zoomCameraListener: CameraListener
    val markerListener: CameraListener
    val mapController: MapControlView
    val events: CameraListener
    val pinController: PinController
    val locationProvider: LocationProvider

    fun addMapCallback(callback: MapCallback)
}
