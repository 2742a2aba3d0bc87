package app.tasks2

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.swipe.ActionRunnable

/**
 * A swipe list found by id in the activity whose items are bound by view holders of type T: the
 * same list, with the holders' type named where it is made.
 */
class HolderSwipeList<T> @JvmOverloads constructor(activity: Activity, layout: Int, androidListHelper: ActionRunnable,
    lineManager: LinearLayoutManager? = null, hasFixedSize: Boolean = false,
    itemDecoration: RecyclerView.ItemDecoration? = null
) : ViewSwipeList(activity, layout, androidListHelper, lineManager, hasFixedSize, itemDecoration)
