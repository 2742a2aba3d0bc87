package recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Holder of one list row's view; the row kinds add the parts of it that they bind. */
open class ItemViewHolder(itemView: View) : app.recycler.ListRowHolder(itemView)
