package recycler

import android.view.View
import app.recycler.ListRowHolder

/**
 * Row of a list of items; the row's own interfaces say what it shows.
 */
abstract class ListItemHolder(itemView: View) : recycler.ItemViewHolder(itemView)
