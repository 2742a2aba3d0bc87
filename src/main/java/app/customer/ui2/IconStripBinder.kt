/*
 * Shows a list as a row of icons inside the holder's container view. showListData wraps the data
 * in a DelegatingAdapter, and setAdapter stores that adapter and rebuilds at once. rebuildIcons
 * discards all existing children and creates one ImageView per item, binding each one through the
 * list's own itemBinder.
 */
package app.customer.ui2

import analytics.DelegatingAdapter
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import app.form.BaseViewHolder
import app.list2.ListData
import contract.IconStripListener

class IconStripBinder(view: View) : BaseViewHolder(view), IconStripListener, app.list2.ListDataView {

    /** The icons show the list's items, rebuilt. */
    override fun showListData(data: ListData) {
        setAdapter(DelegatingAdapter(data, 4))
    }


    /**
     * Set only by setAdapter; calling rebuildIcons before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listAdapter: DelegatingAdapter

    override fun setAdapter(listAdapter: DelegatingAdapter) {
        this.listAdapter = listAdapter
        rebuildIcons()
    }

    override fun rebuildIcons() {
        val containerView = containerView as ViewGroup
        containerView.removeAllViews()
        // The adapter's delegate must be a ListData or this cast throws; an empty list leaves the
        // container with no children.
        val count = (listAdapter.delegate as ListData).items.size
        (0 until count).forEachIndexed { i, _ ->
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Every icon, the first one included, gets a 7dp start margin converted to pixels, for
            // example 14px at density 2.
            layoutParams.marginStart = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 7f, containerView.context.resources.displayMetrics
            ).toInt()
            val imageView = ImageView(containerView.context)
            imageView.layoutParams = layoutParams
            val adapter = listAdapter
            val listData = adapter.delegate as ListData
            listData.itemBinder.bind(listData.items[i], ImageViewHolder(imageView))
            containerView.addView(imageView, i)
        }
    }
}
