package drawable

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import g40.GraphRequest
import oa.ReportEntry
import q9.Platform
import org.json.JSONArray
import org.json.JSONObject
import sn.com.senexpat.dakar.passager.R
import java.io.File

/**
 * Row backgrounds: transparent at rest, the ripple colour while pressed or selected.
 */
object DrawableUtils {

    @JvmStatic
    fun selectableBackground(context: Context): StateListDrawable {
        val highlight = context.getColor(R.color.ripple_black)
        return StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_pressed), ColorDrawable(highlight))
            addState(intArrayOf(android.R.attr.state_selected), ColorDrawable(highlight))
            addState(intArrayOf(), ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * A waypoint's map marker: a disc of the style's colour, ringed in its text colour, as large as
     * the size resource says.
     */
    @JvmStatic
    fun waypointDrawable(style: waypoint.WaypointStyle, context: Context, sizeRes: Int): android.graphics.drawable.LayerDrawable {
        val size = context.resources.getDimensionPixelSize(sizeRes)
        val disc = android.graphics.drawable.GradientDrawable().apply {
            shape = android.graphics.drawable.GradientDrawable.OVAL
            setColor((style.color.invoke(context) as Number).toInt())
            setStroke(maxOf(1, size / 12), (style.textColor.invoke(context) as Number).toInt())
            setSize(size, size)
        }
        return android.graphics.drawable.LayerDrawable(arrayOf(disc))
    }

    @JvmStatic
    fun cellBackground(context: Context): StateListDrawable = selectableBackground(context)

    /** A list item's background: the same selectable background. */
    @JvmStatic
    fun itemBackground(context: Context): StateListDrawable = selectableBackground(context)

    @JvmStatic
    fun createBackground(context: Context): StateListDrawable = selectableBackground(context)

    /** The folder of the events SDK's reports, made when missing; null before the SDK has a context. */
    @JvmStatic
    fun reportDir(): File? {
        val context = Platform.applicationContext ?: return null
        val dir = File(context.cacheDir, "instrument")
        if (!dir.exists() && !dir.mkdirs()) return null
        ReportEntry.folder = dir
        return dir
    }

    /** The report of that name as JSON; null when it is missing or not JSON. */
    @JvmStatic
    fun readReport(name: String?): JSONObject? {
        val dir = reportDir() ?: return null
        if (name == null) return null
        return try {
            JSONObject(File(dir, name).readText())
        } catch (e: Exception) {
            null
        }
    }

    /** Posts the reports under the key to the app's instruments; nothing is posted for none. */
    @JvmStatic
    fun writeReports(key: String, reports: JSONArray, callback: GraphRequest.Callback) {
        if (reports.length() == 0) return
        val params = JSONObject()
        params.put(key, reports.toString())
        GraphRequest.newPostRequest(null, String.format("%s/instruments", Platform.applicationId), params, callback).executeAsync()
    }
}
