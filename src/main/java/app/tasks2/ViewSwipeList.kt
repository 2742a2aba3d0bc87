package app.tasks2

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.swipe.ActionRunnable
import listviews.SectionListView
import ui.adapter.ListSectionAdapter

/**
 * Swipe list backed by a [ListSectionAdapter].
 */
class ViewSwipeList : AndroidSwipeList, SectionListView {

    /** The list's own view, which is its RecyclerView. */
    val recyclerView: View
        get() = itemView

    /**
     * JvmOverloads generates the Java overloads that the trailing default arguments would
     * otherwise require.
     */
    @JvmOverloads constructor(activity: Activity, layout: Int, androidListHelper: ActionRunnable,
        lineManager: LinearLayoutManager? = null, hasFixed: Boolean = false,
        decor: RecyclerView.ItemDecoration? = null
    ) : super(activity, layout, androidListHelper, lineManager, hasFixed, decor)

    /**
     * This path always passes hasFixedSize false to the base class.
     */
    @JvmOverloads constructor(parent: View, layout: Int, androidListHelper: ActionRunnable,
        layoutManager: LinearLayoutManager? = null, decor: RecyclerView.ItemDecoration? = null) :
        super(parent, layout, androidListHelper, layoutManager, decor)

    /**
     * Wraps an existing RecyclerView; the decoration here must be a SpacingDecoration.
     */
    constructor(view: RecyclerView, androidListHelper: ActionRunnable,
        layoutManager: LinearLayoutManager?, hasFixed: Boolean, decor: SpacingDecoration? = null) :
        super(view, androidListHelper, layoutManager, hasFixed, decor)

    /** A list found by id in the activity; with enableAnimations false its item changes are not animated. */
    constructor(activity: Activity, layout: Int, androidListHelper: ActionRunnable, enableAnimations: Boolean) :
        this(activity, layout, androidListHelper) {
        animateChanges = enableAnimations
        if (!enableAnimations) (itemView as RecyclerView).itemAnimator = null
    }

    /** Wraps an existing RecyclerView, with item change animations on or off. */
    constructor(view: RecyclerView, androidListHelper: ActionRunnable, layoutManager: LinearLayoutManager?,
        enableAnimations: Boolean, itemDecoration: RecyclerView.ItemDecoration?) :
        super(view, androidListHelper, layoutManager, false, itemDecoration) {
        animateChanges = enableAnimations
        if (!enableAnimations) (itemView as RecyclerView).itemAnimator = null
    }

    /** A list found by id in the activity whose rows can be swiped away when editable. */
    constructor(parent: Activity, layoutId: Int, itemType: ActionRunnable, editable: Boolean,
        decor: RecyclerView.ItemDecoration? = null) : this(parent, layoutId, itemType, null, false, decor) {
        swipeEnabled = editable
    }

    /** Wraps an existing RecyclerView whose items can be swiped away when allowSwiping is true. */
    constructor(view: RecyclerView, androidListHelper: ActionRunnable, layoutManager: LinearLayoutManager?,
        decor: SpacingDecoration? = null, allowSwiping: Boolean) : this(view, androidListHelper, layoutManager, false, decor) {
        swipeEnabled = allowSwiping
    }

    /**
     * Creates a [ListSectionAdapter] that builds its view holders with [androidListHelper].
     */
    override fun createAdapter(androidListHelper: ActionRunnable) = ListSectionAdapter().also {
        // Called during base construction, so it uses only its argument and no field of this
        // class.
        it.viewHolderFactory = androidListHelper
    }
}
