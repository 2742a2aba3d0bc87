package app.fares

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The row that heads a group of fares; no divider is drawn next to it.
 */
open class FareGroupHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
