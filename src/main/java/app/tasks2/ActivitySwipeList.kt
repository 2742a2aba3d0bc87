/*
 * Swipe list whose adapter is a GroupedSectionAdapter, supplied through the base class's
 * createAdapter hook, and which can draw a GroupedSectionDecoration over its rows; the base list
 * is always built without a fixed size.
 */
package app.tasks2

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.swipe.ActionRunnable
import app.adapter.EnumAdapter
import listviews.SectionListView
import ui.adapter.GroupedSectionAdapter
import ui.adapter.GroupedSectionDecoration

class ActivitySwipeList @JvmOverloads constructor(
    activity: Activity,
    layout: Int,
    androidListHelper: EnumAdapter<*>,
    lineManager: LinearLayoutManager? = null,
    decor: RecyclerView.ItemDecoration? = null,
    decorate: Boolean = false
) : AndroidSwipeList(activity, layout, androidListHelper, lineManager, false, decor), SectionListView {

    /**
     * This runs after the base constructor has already called createAdapter, so the adapter
     * already holds the GroupedSectionAdapter that the cast expects.
     */
    init {
        if (decorate)
            (itemView as RecyclerView).addItemDecoration(GroupedSectionDecoration(adapter as GroupedSectionAdapter))
    }

    override fun createAdapter(androidListHelper: ActionRunnable) =  GroupedSectionAdapter().also {
        it.viewHolderFactory = androidListHelper
    }
}
