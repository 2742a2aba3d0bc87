package app.swipe

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** Makes a list's row holders: one for each view type that the list's adapter asks for. */
interface ActionRunnable {
    fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
}
