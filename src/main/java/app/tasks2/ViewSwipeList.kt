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
open class ViewSwipeList : AndroidSwipeList, SectionListView {

    /** The list's own view, which is its RecyclerView. */
    val recyclerView: View
        get() = itemView

    /**
     * JvmOverloads generates the Java overloads that the trailing default arguments would
     * otherwise require.
     */
    @JvmOverloads constructor(activity: Activity, layout: Int, androidListHelper: ActionRunnable,
        lineManager: LinearLayoutManager? = null, hasFixedSize: Boolean = false,
        itemDecoration: Any? = null, spacing: RecyclerView.ItemDecoration? = null,
        permanentHintItem: Boolean = false, isHorizontal: Boolean = false
    ) : super(activity, layout, androidListHelper,
        lineManager ?: if (isHorizontal) LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false) else null,
        hasFixedSize, decorationOf(itemDecoration) ?: spacing) {
        this.permanentHintItem = permanentHintItem
    }

    /** Whether the list's hint item stays shown whatever the list holds. */
    var permanentHintItem: Boolean = false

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

    /**
     * Wraps an existing RecyclerView, scrolling past its ends (overscroll) only when
     * isOverscrollEnabled is true.
     */
    constructor(recyclerView: RecyclerView, stateBinder: ActionRunnable, layoutManager: LinearLayoutManager?,
        isOverscrollEnabled: Boolean, decoration: RecyclerView.ItemDecoration? = null) :
        super(recyclerView, stateBinder, layoutManager, false, decoration) {
        recyclerView.overScrollMode = if (isOverscrollEnabled) View.OVER_SCROLL_ALWAYS else View.OVER_SCROLL_NEVER
    }

    /**
     * The forms that also carry the caller's mask of the arguments it left at their defaults; the
     * values given are used as they are.
     */
    constructor(view: RecyclerView, androidListHelper: ActionRunnable, layoutManager: LinearLayoutManager?,
        hasFixed: Boolean, decor: SpacingDecoration?, defaults: Int) :
        this(view, androidListHelper, layoutManager, hasFixed, decor)

    constructor(parent: View, layout: Int, androidListHelper: ActionRunnable, layoutManager: LinearLayoutManager?,
        decor: RecyclerView.ItemDecoration?, defaults: Int) :
        this(parent, layout, androidListHelper, layoutManager, decor)

    constructor(activity: Activity, layout: Int, androidListHelper: ActionRunnable,
        decor: RecyclerView.ItemDecoration?, defaults: Int) :
        this(activity, layout, androidListHelper, null, false, decor)

    /** A list found by id in the activity; with enableAnimations false its item changes are not animated. */
    constructor(activity: Activity, layout: Int, androidListHelper: ActionRunnable, enableAnimations: Boolean) :
        this(activity, layout, androidListHelper) {
        animateChanges = enableAnimations
        if (!enableAnimations) (itemView as RecyclerView).itemAnimator = null
    }

    /**
     * Wraps an existing RecyclerView, with item change animations on or off; the decoration is
     * taken as the first constructor takes it.
     */
    constructor(view: RecyclerView, androidListHelper: ActionRunnable, layoutManager: LinearLayoutManager?,
        enableAnimations: Boolean, itemDecoration: Any?) :
        super(view, androidListHelper, layoutManager, false, decorationOf(itemDecoration)) {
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

/**
 * A decoration as given, or, for a size (a function giving pixels), a gap of that size before
 * each item after the first, along the list.
 */
private fun decorationOf(decoration: Any?): RecyclerView.ItemDecoration? = when (decoration) {
    null -> null
    is RecyclerView.ItemDecoration -> decoration
    else -> {
        val size = decoration as Function0<*>
        object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: android.graphics.Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                if (parent.getChildAdapterPosition(view) <= 0) return
                val gap = (size.invoke() as Number).toInt()
                val manager = parent.layoutManager
                if (manager is LinearLayoutManager && manager.orientation == LinearLayoutManager.HORIZONTAL) {
                    outRect.left = gap
                } else {
                    outRect.top = gap
                }
            }
        }
    }
}
