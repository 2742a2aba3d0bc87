/*
 * Inflates the map_text_marker layout with no parent and exposes its root, its tinted background
 * image and its two text views as fields, so MapPointStyler can fill them in, measure the root and
 * draw it into a bitmap.
 */
package app.map

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import sn.com.senexpat.dakar.passager.R

class MapTextMarkerView(context: Context) {

    @JvmField
    val root = LayoutInflater.from(context)
        .inflate(R.layout.map_text_marker, null) as ViewGroup
    @JvmField
    val background = root.findViewById<AppCompatImageView>(R.id.map_text_marker_background)
    @JvmField
    val text = root.findViewById<TextView>(R.id.map_text_marker_text)
    @JvmField
    val secondaryText = root.findViewById<TextView>(R.id.map_text_marker_secondary_text)
}
