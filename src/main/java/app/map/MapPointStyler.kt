/*
 * Turns a style string, plus an optional existing map point and optional details, into a styled
 * MapPoint for the map. resolve dispatches on the style constants in the companion object. Most
 * branches build a MarkerIcon, then update the passed point in place when it already has the right
 * type, or create a new point otherwise, so callers can re-style without rebuilding map objects.
 * Labeled and numbered markers come from a shared, lazily built view holder that is measured, laid
 * out and drawn into a fresh bitmap on each call. updateCirclePoint also pushes changed colors to
 * a live map circle.
 */
package app.map

import app.protobuf.exception.TypedException as p_2
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.RemoteException
import android.util.TypedValue
import android.view.View
import bu.StopWaypointView
import app.map.route.CirclePoint
import app.map.route.DrawableIconKey
import app.map.route.DriverMarkerPoint
import app.map.route.IconResourceKey
import app.map.route.MapPoint
import app.map.route.MarkerIcon
import app.map.route.MarkerIcons
import app.map.route.MarkerPoint
import app.map.route.MultiMarkerPoint
import app.map.route.MyLocationPoint
import app.map.route.PointStyleResolver
import ey.DriverPointDetails
import dns.key.LabeledPointDetails
import dns.key.PointDetails
import dns.key.StopPointDetails
import sn.com.senexpat.dakar.passager.R
import theme.MapColors as AppTheme
import waypoint.WaypointStyle
import enums.EnumOrdinals
import drawable.DrawableUtils

class MapPointStyler(@JvmField val context: Context) : PointStyleResolver {

    /**
     * The label view is built on first use and then reused for every labeled waypoint, so each
     * render overwrites the text left by the previous one. NONE means initialization is
     * unsynchronized, so the holder must only be touched from one thread.
     */
    private val textMarkerHolder: Any by lazy(LazyThreadSafetyMode.NONE) { MapTextMarkerView(context) }
    /**
     * Same pattern for the numbered stop view, used only by the STOP_WAYPOINT branch.
     */
    private val stopWaypointHolder: Any by lazy(LazyThreadSafetyMode.NONE) { StopWaypointView(context) }

    /**
     * Returns the point to draw for style, reusing point when its type fits the branch. Details
     * are read only when they have the subtype a branch expects; otherwise defaults apply. An
     * unrecognised style throws IllegalArgumentException.
     */
    override fun resolve(
        style: String,
        point: MapPoint?,
        details: PointDetails?
    ): MapPoint {
        val context: Context = this.context

        return when (style) {
            MARKER_STYLE_STOP_WAYPOINT -> {
                // The number comes only from StopPointDetails; null or other details give an empty
                // label.
                val waypointNumber = (details as? StopPointDetails)?.label.orEmpty()

                val bitmap = with(stopWaypointHolder as StopWaypointView) {
                    number.text = waypointNumber

                    // A size of zero with UNSPECIFIED lets the view report its natural size. The
                    // same spec is reused for the height.
                    val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

                    root.measure(widthSpec, widthSpec)
                    // Layout must follow measure so that draw uses the measured bounds.
                    // Bitmap.createBitmap throws IllegalArgumentException if either measured
                    // dimension is zero.
                    root.layout(0, 0, root.measuredWidth, root.measuredHeight)

                    val newBitmap = Bitmap.createBitmap(root.measuredWidth, root.measuredHeight, Bitmap.Config.ARGB_8888)
                    // Cleared to transparent so pixels the view does not paint stay see-through on
                    // the map.
                    newBitmap.eraseColor(Color.TRANSPARENT)

                    val canvas = Canvas(newBitmap)
                    root.draw(canvas)

                    newBitmap
                }

                MarkerIcon(bitmap, 0).let {
                    // Reuse the existing marker if there is one
                    if (point is MarkerPoint) {
                        point.setIcon(it)
                        point
                    } else {
                        MarkerPoint(it)
                    }
                }
            }

            MARKER_STYLE_DRIVER -> {
                val driverDetails = details as? DriverPointDetails
                // The economy pin stays when details are missing, are not DriverPointDetails, or
                // vehicleType is 0.
                var iconRes = R.drawable.ic_pin_economy_cars
                if (driverDetails != null) {
                    val vehicleType = driverDetails.vehicleType
                    if (vehicleType != 0) {
                        // The value from EnumOrdinals.ordinal picks the pin: 0 keeps the default,
                        // 1 through 11 map to their own pins, and any other value throws
                        // NoWhenBranchMatchedException.
                        when (EnumOrdinals.ordinal(vehicleType)) {
                            0 -> {}
                            1 -> iconRes = R.drawable.ic_pin_business_cars
                            2 -> iconRes = R.drawable.ic_pin_vans
                            3 -> iconRes = R.drawable.ic_pin_trucks
                            4 -> iconRes = R.drawable.ic_pin_motorcycles
                            5 -> iconRes = R.drawable.ic_pin_delivery
                            6 -> iconRes = R.drawable.ic_pin_boats
                            7 -> iconRes = R.drawable.ic_pin_helicopters
                            8 -> iconRes = R.drawable.ic_pin_planes
                            9 -> iconRes = R.drawable.ic_pin_experts
                            10 -> iconRes = R.drawable.ic_pin_rickshaw
                            11 -> iconRes = R.drawable.ic_pin_yellow
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                }

                fromResource(iconRes).apply {
                    offsetX = .5f
                    offsetY = .5f
                }.let {
                    // Reuse the existing driver marker if there is one
                    if (point is DriverMarkerPoint) {
                        point.setIcon(it)
                        point
                    } else {
                        DriverMarkerPoint(it)
                    }
                }
            }

            MARKER_STYLE_DROPOFF_WAYPOINT ->
                createWaypointMarker(point, WaypointStyle.B, details)

            MARKER_STYLE_PICKUP_WAYPOINT ->
                createWaypointMarker(point, WaypointStyle.A, details)

            MARKER_STYLE_MY_LOCATION -> {
                // Night mode is read from the current configuration's uiMode, so the dot color
                // follows the system theme on each call.
                val isNightMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
                val dotColor = if (isNightMode) {
                    AppTheme.colors.forContext(context).accent.shade(1)
                } else {
                    AppTheme.colors.forContext(context).neutral().shade(2)
                }

                // 12 dp is converted to pixels and truncated by toInt. At density 2.0 it gives a
                // 24 px outer ring.
                val radiusSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, context.resources.displayMetrics)
                    .toInt()

                val radius = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setSize(radiusSize, radiusSize)
                    // The ring always uses accent shade 9; only the inner dot changes with night
                    // mode.
                    setColor(AppTheme.colors.forContext(context).accent.shade(9))
                }

                val dot = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(dotColor)
                }

                // Wrapping the dot in its own LayerDrawable lets it be inset inside the ring. At
                // density 2.0 the 2 dp inset becomes 4 px on every side.
                val dotDrawable = LayerDrawable(arrayOf(dot))

                val dotInset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, context.resources.displayMetrics).toInt()

                dotDrawable.setLayerInset(0, dotInset, dotInset, dotInset, dotInset)

                // The dot color goes in as fromDrawable's first argument, and the style string is
                // used as the id of the DrawableIconKey.
                fromDrawable(
                    dotColor,
                    LayerDrawable(arrayOf(radius, dotDrawable)),
                    style
                ).let { marker ->
                    val fillColor = context.getColor(R.color.my_location_radius_fill_color)

                    // A stroke color of 0 is fully transparent as an ARGB int. A CirclePoint
                    // passed in is updated; anything else is replaced by a new CirclePoint.
                    updateCirclePoint(point, marker, fillColor, 0)
                }
            }

            MARKER_STYLE_STOP_WAYPOINT_SINGLE -> {
                // A fixed icon with no number, reused on an existing MarkerPoint just like the
                // numbered stop.
                fromResource(R.drawable.ic_stop_single).apply {
                    offsetX = .5f
                    offsetY = .5f
                }.let {
                    // Reuse the existing marker if there is one
                    if (point is MarkerPoint) {
                        point.setIcon(it)
                        point
                    } else {
                        MarkerPoint(it)
                    }
                }
            }

            else -> {
                // Any style not matched by a branch above ends here and is rejected, with the
                // style named in the message.
                if (style != MARKER_STYLE_MY_LOCATION) {
                    throw IllegalArgumentException("Unknown map point style: $style")
                }
                val marker = fromResource(R.drawable.ic_pin_mylocation_d_a)
                val fillColor = context.getColor(R.color.color_maps_indicator_me_fill)
                val strokeColor = context.getColor(R.color.color_maps_indicator_me_stroke)
                if (point is MyLocationPoint) {
                    updateCirclePoint(point, marker, fillColor, strokeColor) as MyLocationPoint
                } else {
                    MyLocationPoint(marker, fillColor, strokeColor)
                }
            }
        }
    }

    /**
     * Builds the A or B waypoint marker. The waypoint icon is always first in the icon list, and a
     * rendered title and description label is added second only when details are
     * LabeledPointDetails. Colors come from the style's color and textColor functions, evaluated
     * with the context and converted through Number.toInt.
     */
    fun createWaypointMarker(
        point: MapPoint?,
        markerStyle: WaypointStyle,
        details: PointDetails?
    ): MultiMarkerPoint {
        val context: Context = this.context
        val color = (markerStyle.color.invoke(context) as Number).toInt()
        val textColor = (markerStyle.textColor.invoke(context) as Number).toInt()

        val markerIcon = fromDrawable(
            color,
            DrawableUtils.waypointDrawable(markerStyle, context, R.dimen.map_full_waypoint_marker_size),
            markerStyle.name
        ).apply {
            offsetX = .5f
            offsetY = .5f
        }

        val markers = arrayListOf(markerIcon)

        if (details is LabeledPointDetails) {
            val title = details.title
            val description = details.description

            val bitmap = with(textMarkerHolder as MapTextMarkerView) {
                // The label background is tinted with the waypoint color, and both text lines use
                // textColor.
                background.setColorFilter(color)
                text.text = title
                text.setTextColor(textColor)
                secondaryText.text = description
                secondaryText.setTextColor(textColor)

                val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

                root.measure(widthSpec, widthSpec)
                root.layout(0, 0, root.measuredWidth, root.measuredHeight)

                val newBitmap = Bitmap.createBitmap(root.measuredWidth, root.measuredHeight, Bitmap.Config.ARGB_8888)
                newBitmap.eraseColor(Color.TRANSPARENT)

                val canvas = Canvas(newBitmap)
                root.draw(canvas)

                newBitmap
            }

            val label = MarkerIcon(bitmap)
            // Place the label above the waypoint icon
            val labelOffsetY = (markerIcon.height * 0.5 / label.height + 1).toFloat()
            // labelOffsetY is measured in label heights. With a marker 40 px tall and a label 20
            // px tall it is 40 * 0.5 / 20 + 1 = 2.0, which is one label height plus half the
            // marker's height.
            label.offsetX = .5f
            label.offsetY = labelOffsetY
            markers.add(label)
        }

        // An existing MultiMarkerPoint gets the new icon list and keeps its overlays. A new one
        // starts with an empty overlay list.
        if (point is MultiMarkerPoint) {
            point.icons = markers
            return point
        }

        val newMarker = MultiMarkerPoint()
        newMarker.icons = markers
        newMarker.overlays = arrayListOf()
        return newMarker
    }

    companion object {

        /**
         * Style keys that resolve matches exactly, including case.
         */
        private const val MARKER_STYLE_DRIVER = "DRIVER_LOCATION"

        private const val MARKER_STYLE_PICKUP_WAYPOINT = "PICKUP_WAYPOINT"
        private const val MARKER_STYLE_STOP_WAYPOINT = "STOP_WAYPOINT"
        private const val MARKER_STYLE_DROPOFF_WAYPOINT = "DROPOFF_WAYPOINT"

        private const val MARKER_STYLE_MY_LOCATION = "MY_LOCATION"
        private const val MARKER_STYLE_STOP_WAYPOINT_SINGLE = "STOP_WAYPOINT_SINGLE"


        /**
         * Gets a MarkerIcon for a drawable resource from MarkerIcons.cache using an
         * IconResourceKey. A null result fails at !! with NullPointerException, and a result that
         * is not a MarkerIcon fails with ClassCastException.
         */
        @JvmStatic
        fun fromResource(iconRes: Int): MarkerIcon {
            val options = IconResourceKey(iconRes)

            return MarkerIcons.cache.getOrCreate(options)!! as MarkerIcon
        }

        /**
         * The same lookup, keyed by DrawableIconKey. In every call in this class the first
         * argument carries a color, not a resource id.
         */
        @JvmStatic
        fun fromDrawable(
            iconRes: Int,
            drawable: LayerDrawable,
            id: String
        ): MarkerIcon {

            val options = DrawableIconKey(iconRes, drawable, id)
            return MarkerIcons.cache.getOrCreate(options)!! as MarkerIcon
        }

        /**
         * Re-styles or creates a circle point. An existing CirclePoint always gets the new icon,
         * but its colors and any live map circle change only when the fill or stroke differs, so
         * repeated calls with the same colors do no remote work. When the point has no circle yet,
         * only the stored colors change.
         */
        @JvmStatic
        fun updateCirclePoint(
            point: MapPoint?,
            marker: MarkerIcon,
            circleFillColor: Int,
            circleStrokeColor: Int

        ): CirclePoint {
            if (point is CirclePoint) {
                point.setIcon(marker)

                if (point.fillColor != circleFillColor || point.strokeColor != circleStrokeColor) {
                    point.fillColor = circleFillColor
                    point.strokeColor = circleStrokeColor

                    val circle = point.circle
                    if (circle != null) {
                        // Fill is pushed before stroke. A RemoteException from either push is
                        // rethrown as TypedException with the original exception attached, and a
                        // failure while pushing the fill skips the stroke push.
                        val mapCircle = circle.b as ad.e_2
                        val delegate = mapCircle.a
                        // Push the new fill color to the map circle
                        try {
                            val proxy = delegate as oc.k_2
                            val parcel = proxy.d0()
                            parcel.writeInt(circleFillColor)
                            proxy.g0(parcel, 11)
                        } catch (e: RemoteException) {
                            throw p_2(0, e)
                        }
                        // Push the new stroke color to the map circle
                        try {
                            val proxy = delegate
                            val parcel = proxy.d0()
                            parcel.writeInt(circleStrokeColor)
                            proxy.g0(parcel, 9)
                            return point
                        } catch (e: RemoteException) {
                            throw p_2(0, e)
                        }
                    }
                }
                return point
            }
            return CirclePoint(
                marker,
                circleFillColor,
                circleStrokeColor
            )
        }
    }

}
