/*
 * Wraps a MapView. The constructor creates the map's delegate, and a(), the ready callback,
 * receives the map, applies UI settings and a night style, stores the map and then runs the
 * pending and ready callbacks. addMarker and fitBounds act only once that map is stored and return
 * silently before then. getMapAsync2 either acts at once on a ready map or registers this
 * controller to be called back, and it keeps the latest DispatchingThunk for a() to run. load
 * turns a list of stops into markers and a fitted camera.
 */
package app.form

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.os.RemoteException
import android.os.StrictMode
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLngBounds
import app.dispatch4.DispatchingThunk
import app.drawing.MarkerDrawables
import app.geo.LatLngMapper
import logging.Logger2
import app.model.AccountKey
import app.model.Square
import app.res.ContextResources
import app.drawing.RouteLetter
import app.util4.GeoUtils
import java.util.function.Consumer
import sn.com.senexpat.dakar.passager.R

class MapController(private val mapView: MapView) : yc.b_2 {

    private val logger = Logger2.create(MapController::class.java)

    private val context = mapView.context
    /**
     * Supplies the resources and the context that addMarker draws its icons with.
     */
    private val markerFactory = ContextResources(context)
    /**
     * Only the latest thunk is kept: each getMapAsync2 call replaces it, and a() runs whichever
     * one is stored.
     */
    private var pendingCallback: DispatchingThunk? = null
    /**
     * Invoked after pendingCallback in a(), and also at once by getMapAsync2 when the map is
     * already ready.
     */
    var readyCallback: (()->Any?)? = null

    /** What runs once the map is ready (the binders' name for [readyCallback]). */
    var listener: (()->Any?)?
        get() = readyCallback
        set(value) {
            readyCallback = value
        }
    /**
     * Null until a() runs; addMarker and fitBounds check it, so calls made before readiness are
     * dropped.
     */
    private var googleMap: vq.r_2? = null

    init {
        val onCreate = mapView.a
        val policy = StrictMode.getThreadPolicy()
        // Lifts StrictMode checks only for the creation call below; the finally restores the
        // caller's policy even if creation throws.
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder(policy).permitAll().build())
        try {
            onCreate.d(null, dc.f_2(onCreate, null))
            if (onCreate.a == null) {
                dc.a_2.b(mapView)
            }
        } finally {
            StrictMode.setThreadPolicy(policy)
        }
        mapView.isClickable = false
    }

    /**
     * Each settings call packs an int into a parcel and sends it to a delegate with a numeric
     * code. A RemoteException from either call is rethrown wrapped in ad.p_2.
     */
    override fun a(googleMap: vq.r_2) {
        googleMap.C().g()
        val uiSettings = googleMap.C()
        try {
            val delegate = uiSettings.a as zc.d_2
            val data = delegate.d0()
            data.writeInt(0)
            delegate.g0(data, 1)
        } catch (remoteException: RemoteException) {
            throw ad.p_2(0, remoteException)
        }
        try {
            val delegate = googleMap.b as zc.g_2
            val data = delegate.d0()
            data.writeInt(1)
            delegate.g0(data, 16)
        } catch (remoteException: RemoteException) {
            throw ad.p_2(0, remoteException)
        }
        // Stored before the callbacks run, so addMarker and fitBounds called from them find a map
        // instead of returning early.
        this.googleMap = googleMap

        // uiMode holds other bits besides night mode; masking with UI_MODE_NIGHT_MASK keeps only
        // the night bits, so this is true in night mode whatever the other bits hold.
        val isNight = (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

        if (isNight) {
            // K returning false is treated as a parse failure. The compat style is tried once, and
            // if it also fails the map keeps its default style and only an error is logged.
            if (!googleMap.K(ad.j_2.g(context, R.raw.dark_map_style))) {
                logger.warn("Failed to parse dark map style.")
                // Fall back to the compatibility style
                val compatModeSuccess = googleMap.K(ad.j_2.g(context, R.raw.dark_map_style_compat))
                if (!compatModeSuccess) {
                    logger.error("Failed to parse compat dark map style.")
                }
            }
        }

        // Runs the pending thunk before readyCallback, so work queued through getMapAsync2 is done
        // first.
        pendingCallback?.invoke()
        readyCallback?.invoke()
    }

    /**
     * Does nothing when location is null or the map isn't ready. An unknown kind throws, and so
     * does a location that LatLngMapper can't convert.
     */
    fun addMarker(kind: String, location: AccountKey?) {
        if (location != null && googleMap != null) {
            val resources = markerFactory.resources as Resources
            val iconContext = markerFactory.context as Context
            // Only MIDDLE_DROPOFF_LOCATION is drawn at the stop marker size; every other kind,
            // STOP_WAYPOINT included, uses the waypoint marker size.
            val size = if (kind == "MIDDLE_DROPOFF_LOCATION") {
                resources.getDimensionPixelSize(R.dimen.map_full_waypoint_stop_marker_size)
            } else {
                resources.getDimensionPixelSize(R.dimen.map_full_waypoint_marker_size)
            }
            // The pickup is lettered A, and both the final and the real drop-off draw letter B.
            // Stop waypoints and middle drop-offs share the ic_point_c drawable.
            val tagList = when (kind) {
                "STOP_WAYPOINT" -> {
                    IconDescription(iconContext.getDrawable(R.drawable.ic_point_c), size, size)
                }

                "PICKUP_LOCATION" -> {
                    IconDescription(
                        MarkerDrawables.pointDrawable(RouteLetter.A, iconContext, R.dimen.map_full_waypoint_stop_marker_size),
                        size, size
                    )
                }

                "FINAL_DROPOFF_LOCATION" -> {
                    IconDescription(
                        MarkerDrawables.pointDrawable(RouteLetter.B, iconContext, R.dimen.map_full_waypoint_stop_marker_size),
                        size, size
                    )
                }

                "MIDDLE_DROPOFF_LOCATION" -> {
                    IconDescription(iconContext.getDrawable(R.drawable.ic_point_c), size, size)
                }

                "REAL_DROPOFF_LOCATION" -> {
                    IconDescription(
                        MarkerDrawables.pointDrawable(RouteLetter.B, iconContext, R.dimen.map_full_waypoint_stop_marker_size),
                        size, size
                    )
                }

                else -> throw RuntimeException("No such style accepted.")
            }

            // Render the drawable into a bitmap unless it already is one
            val drawable = tagList.drawable
            val bitmap: Bitmap
            // A BitmapDrawable's own bitmap is used as it is, at its own size; width and height
            // apply only when some other drawable is rendered. A null drawable yields a blank,
            // transparent bitmap of that size.
            if (drawable is BitmapDrawable) {
                bitmap = drawable.bitmap
            } else {
                bitmap = Bitmap.createBitmap(tagList.width, tagList.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                drawable?.setBounds(0, 0, canvas.width, canvas.height)
                drawable?.draw(canvas)
            }
            val icon = dg.t1_2.l(bitmap)

            val options = ad.l()
            options.v = true

            // Set marker position.
            val lat = LatLngMapper.toLatLng(location)
            if (lat == null) {
                throw IllegalArgumentException("latlng cannot be null - a position is required.");
            }
            options.a = lat

            // Set the anchor position
            options.e = 0.5F
            // With both anchor values at 0.5, the icon's centre sits on the position.
            options.f = 0.5f

            options.i = false

            // Set marker icon
            options.d = icon

            googleMap!!.n(options)
        }
    }

    /** Runs the callback (a Consumer, or none) once the map is ready: the same as getMapAsync2. */
    fun loadMapAsync(callback: Any?) = getMapAsync2(callback as Consumer<*>?)

    /**
     * With a map ready, this sends a delegate call with code 14 and then runs the thunk and
     * readyCallback at once. Otherwise it registers this controller, with the map delegate if one
     * exists or in lifecycleDelegate.i for later, and the thunk waits for a().
     */
    fun getMapAsync2(runnable: Consumer<*>?) {
        if (googleMap != null) {
            try {
                val delegate = googleMap!!.b as zc.g_2
                delegate.g0(delegate.d0(), 14)
            } catch (remoteException: RemoteException) {
                throw ad.p_2(0, remoteException)
            }
        } else {
            tb.d0_2.e("getMapAsync() must be called on the main thread")
            val lifecycleDelegate = mapView.a
            val mapDelegate = lifecycleDelegate.a
            if (mapDelegate != null) {
                (mapDelegate as yc.g_2).k(this)
            } else {
                lifecycleDelegate.i.add(this)
            }
        }

        val dispatchingThunk = DispatchingThunk(19, runnable, this);

        if (googleMap != null) {
            dispatchingThunk.invoke()
            readyCallback?.invoke()
        }

        // Kept in both cases; a() invokes whatever thunk is stored here when it runs.
        pendingCallback = dispatchingThunk
    }

    /**
     * Shows a row's stops once the map is ready: the first as the pickup, the last (when there are
     * two or more) as the drop-off, with the camera fitted to them. Stops with no location are
     * left off.
     */
    fun load(stops: () -> List<Any?>) {
        // Example: stops [k1, null, k2, k3] filter to three points, drawn as PICKUP (index 0),
        // MIDDLE_DROPOFF (1) and FINAL_DROPOFF (2). Because the when tests 0 before lastIndex, a
        // single point is drawn only as a pickup.
        getMapAsync2(Consumer<MapController?> { controller ->
            val points = stops().filterIsInstance<AccountKey>()
            points.forEachIndexed { index, point ->
                controller?.addMarker(when (index) { 0 -> "PICKUP_LOCATION"; points.lastIndex -> "FINAL_DROPOFF_LOCATION"; else -> "MIDDLE_DROPOFF_LOCATION" }, point)
            }
            // An empty list adds no markers and leaves the camera where it is.
            if (points.isNotEmpty()) {
                controller?.fitBounds(GeoUtils.boundsOf(points))
            }
        })
    }

    /** Moves the camera onto the box (as fitBounds), under the order maps' name for it. */
    fun zoomTo(square: Square?) = fitBounds(square)

    /**
     * Returns at once when there is no map. The box becomes LatLngBounds from its south-west and
     * north-east corners. A camera update is requested from the factory delegate with the bounds
     * and an int 0, and its reply is recycled once the binder has been read. The update is then
     * sent to the map delegate with code 4.
     */
    fun fitBounds(square: Square?) {
        if (googleMap == null) {
            return
        }

        val bounds = if (square != null) {
            LatLngBounds(
                LatLngMapper.toLatLng(GeoUtils.southWest(square)),
                LatLngMapper.toLatLng(GeoUtils.northEast(square))
            )
        } else {
            null
        }
        tb.d0_2.j(bounds, "bounds must not be null")
        val update = try {
            val factoryDelegate = com.bumptech.glide.d_2.b
            tb.d0_2.j(factoryDelegate, "CameraUpdateFactory is not initialized")
            val data = factoryDelegate.d0()
            oc.g_2.c(data, bounds)
            data.writeInt(0)
            val reply = factoryDelegate.b0(data, 10)
            val cameraUpdate = dc.d_2.e0(reply.readStrongBinder())
            reply.recycle()
            tb.d0_2.i(cameraUpdate)
            cameraUpdate
        } catch (remoteException: RemoteException) {
            throw ad.p_2(0, remoteException)
        }
        try {
            val delegate = googleMap!!.b as zc.g_2
            val data = delegate.d0()
            oc.g_2.d(data, update)
            delegate.g0(data, 4)
        } catch (remoteException: RemoteException) {
            throw ad.p_2(0, remoteException)
        }
    }
}
