package app.core.listeners

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.lanviren.taxi.android.presentation.BaseMapFragment
import app.map.route.MapPoint as Style
import app.map.route.StyleHost
import app.marker.MapStateConsumer
import app.map.MapPointStyler
import app.widget.ControlView
import dns.key.PointDetails as StyleParams

import sn.com.senexpat.dakar.passager.R

abstract class StyledFragment : BaseMapFragment(), StyleHost, ControlView {
    var pendingCallback: MapStateConsumer? = null
    val styleProvider: MapPointStyler by lazy { createStyleProvider() }
    var contentPadding: Int? = null

    /** The handle the map draws the screen's markers and routes through; null until the map is ready. */
    @JvmField
    var routeHandle: app.map.route.RouteHandle? = null

    /** The context the screen's routes are drawn with: their width and colour come from its resources. */
    fun getRoute(): android.content.Context = requireContext()

    /** The controller of the map the screen's routes are drawn on; null until the map is ready. */
    @JvmField
    var routeWidth: app.core2.MultiTypeHolder? = null

    /** The map is ready: its controller draws the screen's routes, and its markers through the handle. */
    override fun onMapReady(mapController: app.core2.MultiTypeHolder) {
        routeWidth = mapController
        routeHandle = app.map.route.RouteHandle { options -> app.protobuf.exception.MarkerHandle(mapController.addMarker(options)!!.delegate) }
        super.onMapReady(mapController)
    }

    /**
     * Runs the callback at once if map and mapView exist; otherwise keeps it for onResume,
     * replacing any earlier pending one.
     */
    fun whenReady(callback: MapStateConsumer) {
        if (map != null && mapView != null) {
            callback.accept(this)
        } else {
            pendingCallback = callback
        }
    }

    /** The main and summary screens' name for [setMyLocationButton]. */
    fun bindLocationButton(button: ImageView) = setMyLocationButton(button)

    /** The trip and saved-place screens' name for [setMyLocationButton]. */
    fun setMyLocationView(button: ImageView) = setMyLocationButton(button)

    override fun resolveStyle(style: String, baseStyle: Style, params: StyleParams): Style = styleProvider.resolve(style, baseStyle, params)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contentPadding = resources.getDimensionPixelSize(R.dimen.size_L)
    }

    /**
     * Falls back to the base margin until onViewCreated has set contentPadding.
     */
    override fun getPreferredMargin(): Int = contentPadding ?: super.getPreferredMargin()

    override fun onResume() {
        super.onResume()
        val callback = pendingCallback
        // If the map is still missing, the callback stays pending for a later resume.
        if (callback != null && map != null && mapView != null) {
            callback.accept(this)
            // Cleared after delivery so each callback runs once.
            pendingCallback = null
        }
    }

    abstract fun createStyleProvider(): MapPointStyler

    /** The padding kept clear around the map's content, in pixels. */
    @JvmField var paddingLeft = 0
    @JvmField var paddingTop = 0
    @JvmField var paddingRight = 0
    @JvmField var paddingBottom = 0

    fun setMapPadding(left: Int, top: Int, right: Int, bottom: Int) {
        paddingLeft = left
        paddingTop = top
        paddingRight = right
        paddingBottom = bottom
        view?.setPadding(left, top, right, bottom)
    }
}
