package app.lists

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Sets up the list found under [root] by id: its layout manager (a vertical list when none is
 * given), its adapter and its decoration. [defaults] marks the arguments the caller left at their
 * default.
 */
class ListBinder(
    root: View,
    listId: Int,
    adapter: RecyclerView.Adapter<*>,
    layoutManager: RecyclerView.LayoutManager?,
    decoration: RecyclerView.ItemDecoration?,
    defaults: Int,
) {
    @JvmField
    val list: RecyclerView = root.findViewById(listId)

    init {
        list.layoutManager = layoutManager ?: LinearLayoutManager(root.context)
        list.adapter = adapter
        if (decoration != null) {
            list.addItemDecoration(decoration)
        }
    }
}
