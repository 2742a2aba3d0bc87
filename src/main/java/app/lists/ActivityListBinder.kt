package app.lists

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Sets up the activity's list found by id as a vertical list with the given adapter and
 * decoration. [defaults] marks the arguments the caller left at their default.
 */
class ActivityListBinder(
    activity: Activity,
    listId: Int,
    adapter: RecyclerView.Adapter<*>,
    decoration: RecyclerView.ItemDecoration?,
    defaults: Int,
) {
    @JvmField
    val list: RecyclerView = activity.findViewById(listId)

    init {
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        if (decoration != null) {
            list.addItemDecoration(decoration)
        }
    }
}
