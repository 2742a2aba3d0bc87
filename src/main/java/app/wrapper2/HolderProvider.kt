package app.wrapper2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** Makes the row holder of a list whose rows are all of one kind. */
interface HolderProvider {
    fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder
}
