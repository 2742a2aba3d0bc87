/*
 * Drives a RecyclerView-backed list: every constructor ends in initList, which installs the layout
 * manager, any decoration, the adapter from the abstract createAdapter and, for a SwipeListHelper,
 * a swipe touch helper. Range notifications are passed to the adapter one range at a time. On
 * attach, the list starts watching its lifecycle, runs any pending scroll and posts a report of
 * the first visible item to itemConsumer. On detach, it undoes these steps. All members share
 * itemView, cast to RecyclerView.
 */
package app.tasks2

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.form.BaseViewHolder
import app.swipe.ActionRunnable
import app.swipe.SwipeListHelper
import gestures.TouchRunnable
import helpers.ListHelper
import itemtouch.SwipeItemTouchHelper
import listviews.SectionListView
import logging.Logger2
import recycler.RunnableRecyclerListener
import scrolling.SwipeListScroller
import sections.ItemRange
import row.RowPosition as SectionPosition
import java.util.function.BiConsumer
import java.util.function.Consumer
import ui.adapter.SectionedAdapter

/**
 * List view holder whose adapter is created from an [ActionRunnable]; for a [SwipeListHelper]
 * it also gets a [SwipeItemTouchHelper] for swiping items.
 */
abstract class AndroidSwipeList : BaseViewHolder, SectionListView, View.OnAttachStateChangeListener, app.widget.ListWidget {

    val logger: Logger2 = Logger2.create(AndroidSwipeList::class.java)

    /**
     * The getter gets a different JVM name so that it does not clash with getAdapter below. The
     * field is set in initList, and reading it before then throws.
     */
    @get:JvmName("adapterField")
    lateinit var adapter: SectionedAdapter

    fun getAdapter(): SectionedAdapter = adapter

    var scrollCallback: BiConsumer<Any?, Any?>? = null
    /**
     * Mirrors whether scrollCallback is non-null. It is read by updateItemTouchHelper.
     */
    var hasConsumer: Boolean = false

    /**
     * Setting this does not reattach the touch helper by itself; updateItemTouchHelper has to run
     * afterwards.
     */
    var swipeEnabled: Boolean = false

    var listHelper: ListHelper? = null
    @JvmField var touchListener: Runnable? = null
    /**
     * Records whether recyclerListener is registered, so setTouchListener adds it at most once.
     */
    private var decorationAttached: Boolean = false

    @JvmField var itemConsumer: Consumer<SectionPosition>? = null
    var itemTouchHelper: SwipeItemTouchHelper? = null
    var swipeDrawable: Drawable? = null

    /**
     * Runs whatever touchListener holds at the moment it fires, so swapping the listener needs no
     * re-registration.
     */
    private val recyclerListener = RunnableRecyclerListener { touchListener?.run() }
    private val rangeNotifier = RangeNotifier { notifyRangesChanged(it) }

    /**
     * Clears its target before scrolling, so running it a second time does nothing until a new
     * target is set.
     */
    private val pendingScroll: PendingScroll = PendingScroll {
        pendingScroll.scrollTo = NO_SCROLL
        scrollToPosition(it)
    }
    private val layoutRunnable = Runnable { notifyFirstVisibleItem(itemConsumer) }
    /**
     * Posts the report rather than making it here, so that it runs after the current layout pass
     * has finished.
     */
    private val layoutChangeListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
        itemView.post(layoutRunnable)
    }
    /**
     * Starts out as resumed, so reports flow until a pause is seen.
     */
    private val attachObserver = ResumeTracker()

    var animateChanges = true

    /** When true, the list scrolls to the first of the items just inserted. */
    var autoScroll = true

    /**
     * The strategy used both for finding the first visible position and for scrolling to a
     * position.
     */
    var scrollStrategy = SwipeListScroller(0, false)

    /** The scroll strategy, under the name the wallet list sets it by. */
    var drawStrategy: SwipeListScroller
        get() = scrollStrategy
        set(value) {
            scrollStrategy = value
        }

    constructor(
        view: RecyclerView,
        androidListHelper: ActionRunnable,
        layoutManager: LinearLayoutManager?,
        hasFixedSize: Boolean,
        decor: RecyclerView.ItemDecoration? = null
    ) : super(view) {
        initList(androidListHelper, layoutManager, hasFixedSize, decor)
    }

    constructor(
        activity: Activity, i: Int, androidListHelper: ActionRunnable,
        layoutManager: RecyclerView.LayoutManager?, b: Boolean, decor: RecyclerView.ItemDecoration? = null
    ) : super(activity, i) {
        initList(androidListHelper, layoutManager, b, decor)
    }

    constructor(
        parent: View,
        viewId: Int,
        androidListHelper: ActionRunnable,
        layoutManager: RecyclerView.LayoutManager?,
        decor: RecyclerView.ItemDecoration? = null
    ) : super(parent, viewId) {
        initList(androidListHelper, layoutManager, false, decor)
    }

    /**
     * The call order matters. createAdapter runs while the superclass is still being constructed,
     * so an override must not rely on fields of its own subclass.
     */
    fun initList(
        androidListHelper: ActionRunnable,
        lineManager: RecyclerView.LayoutManager?,
        hasFixed: Boolean,
        decor: RecyclerView.ItemDecoration?
    ) {
        with(itemView as RecyclerView) {
            // With no manager given, a LinearLayoutManager is used, which is vertical by default.
            layoutManager = lineManager ?: LinearLayoutManager(itemView.context)
        }

        // The helper's viewType is used as a drawable resource id. The touch helper is created
        // here but is only attached by updateItemTouchHelper.
        if (androidListHelper is SwipeListHelper) {
            val drawableRes = androidListHelper.viewType

            itemTouchHelper = SwipeItemTouchHelper(
                SwipeCallback(this, itemView.context.getDrawable(drawableRes)!!)
            )
            swipeDrawable = itemView.context.getDrawable(drawableRes)!!
        }

        decor?.let {
            (itemView as RecyclerView).apply {
                addItemDecoration(decor)
            }
        }

        (itemView as RecyclerView).setHasFixedSize(hasFixed)

        adapter = createAdapter(androidListHelper)


        (itemView as RecyclerView).adapter = adapter

        // Only attach and detach events that happen after this call reach the listener.
        itemView.addOnAttachStateChangeListener(this)
    }

    /**
     * Returns early when the adapter is empty or no consumer is given.
     */
    fun notifyFirstVisibleItem(consumer: Consumer<SectionPosition>?) {
        if (adapter.itemCount == 0) return
        if ((itemView as RecyclerView).C0 && consumer != null) {
            val manager = (itemView as RecyclerView).layoutManager
            if (manager != null) when {
                // While a layout is pending, any posted report is cancelled. The listener is
                // removed and then re-added so it is never registered twice, and it posts the
                // report once layout is done.
                itemView.isLayoutRequested -> {
                    itemView.removeCallbacks(layoutRunnable)
                    itemView.apply {
                        removeOnLayoutChangeListener(layoutChangeListener)
                        addOnLayoutChangeListener(layoutChangeListener)
                    }
                }
                else -> {
                    // A result of -1 means no visible item. The flat index is mapped back to a
                    // section position, and it is only delivered while the lifecycle is resumed.
                    val pos = scrollStrategy.firstVisiblePosition(manager)
                    if (pos != -1 && attachObserver.resumed)
                        consumer.accept(adapter.getPosition(pos))
                }
            }
        }
    }

    fun notifyRangesInserted(ranges: List<ItemRange>) {
        ranges.forEach { insertion ->
            adapter.notifyItemRangeInserted(
                insertion.start, insertion.count
            )
        }
        notifyDataSetChanged()
        // The scroll goes to the first range in list order, not the lowest one. For example, with
        // ranges (start 5, count 2) and (start 1, count 3), the list scrolls to 5.
        if (autoScroll && ranges.isNotEmpty()) {
            (itemView as RecyclerView).scrollToPosition(ranges.first().start)
        }
    }

    fun notifyRangesChanged(ranges: List<ItemRange>) {
        ranges.forEach { change ->
            if (animateChanges) adapter.notifyItemRangeChanged(change.start, change.count, null)
            else adapter.notifyItemRangeChanged(change.start, change.count, Unit)
        }
        notifyDataSetChanged()
    }

    override fun onViewAttachedToWindow(v: View) {
        // If the owner is already resumed, addObserver brings the tracker up to date at once.
        v.findViewTreeLifecycleOwner()?.lifecycle?.addObserver(attachObserver)
        pendingScroll.run()
        itemView.post(layoutRunnable)
    }

    override fun onViewDetachedFromWindow(v: View) {
        v.findViewTreeLifecycleOwner()?.lifecycle?.removeObserver(attachObserver)
        itemView.removeCallbacks(pendingScroll)
        itemView.removeCallbacks(layoutRunnable)
    }

    fun notifyRangesRemoved(ranges: List<ItemRange>) {
        ranges.forEach {
            adapter.notifyItemRangeRemoved(it.start, it.count)
        }
        notifyDataSetChanged()
    }

    /**
     * Section and item are combined into one flat adapter index before the strategy scrolls.
     */
    fun scrollToPosition(position: SectionPosition) {
        if ((itemView as RecyclerView).C0)
            scrollStrategy.scrollToPosition(
                itemView as RecyclerView, adapter.toFlatPosition(position.section, position.item)
            )
    }

    fun setScrollListener(consumer: BiConsumer<*,*>?) {
        @Suppress("UNCHECKED_CAST")
        scrollCallback = consumer as BiConsumer<Any?, Any?>?
        hasConsumer = consumer != null
        // Reattaches at once, so a non-null listener enables the swipe helper even when
        // swipeEnabled is false.
        updateItemTouchHelper()
    }

    fun setTouchListener(listener: TouchRunnable?) {
        touchListener = listener
        val recycler = recyclerListener
        (itemView as RecyclerView).apply {
            when {
                // Only a change between null and non-null adds or removes the recycler listener.
                // Replacing one listener with another only replaces the field.
                listener != null && !decorationAttached -> {
                    j(recycler)
                    decorationAttached = true
                }

                listener == null && decorationAttached -> {
                    q1?.remove(recycler)
                    decorationAttached = false
                }
            }
        }
    }

    fun notifyDataSetChanged() {
        // Ranges are notified one by one; here the item count is only queried.
        adapter.itemCount
    }

    /**
     * Does nothing for lists without a touch helper. Attaching to null detaches the helper.
     */
    fun updateItemTouchHelper() {
        itemTouchHelper?.run {
            when {
                swipeEnabled || hasConsumer -> attachToRecyclerView(itemView as RecyclerView)
                else -> attachToRecyclerView(null)
            }
        }
    }

    /**
     * Creates the adapter backing this list from [androidListHelper].
     */
    abstract fun createAdapter(androidListHelper: ActionRunnable): SectionedAdapter

    companion object {

        /** Marks that no scroll is pending. */
        @JvmField
        val NO_SCROLL = SectionPosition(0, -1)
    }
}
