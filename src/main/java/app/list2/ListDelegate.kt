package app.list2

import adapters.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.checkout.DemoFinishCallback
import app.dispatch13.DispatchWrapper
import app.dispatch9.MultiTaskRunnable
import app.state.StateTracker
import app.swipe.SwipeRevealDecoration
import app.tasks2.ViewSwipeList
import app.view.binding.DemoAnimatorListener
import delegate.BaseDelegate
import app.list2.DataCallback
import delegate.ListCallback
import delegate.ListDiffCallback
import java.util.function.Function
import flowable.FlowableOperator
import operators.MappingOperator
import hooks.StreamHooks
import subjects.ChangeListener
import sections.SectionListener
import com.google.android.gms.tasks.Tasks
import ui.adapter.ListSectionAdapter

open class ListDelegate(tracker: ViewBinderBase, function: Function<*, *>) : BaseDelegate<ViewSwipeList>(tracker, function), lists.ListChangeCallback {
    @JvmField
    val sourceRelay = y70.h_2<Any>()
    @JvmField
    val sortedRelay = ChangeListener<Any>()
    @JvmField
    val swipeRelay = ChangeListener<Any>()
    @JvmField
    val moveRelay = ChangeListener<Any>()
    @JvmField
    var items: List<*>
    var swipeDemoEnabled = false
    var dragDemoEnabled = false

    /** Binds each row to its view, as the section adapter shows it; set by the presenter. */
    @JvmField
    var itemListener: SectionListener? = null

    /** Sets itemListener; a bound list is refreshed with it. */
    fun setItemListener(value: SectionListener?) {
        itemListener = value
        var list = holder
        if (list != null) {
            list.adapter.refresh()
            list.notifyDataSetChanged()
        }
    }

    val listAdapter = ListAdapter(this)

    /** The clicks on the list's items, as the presenters subscribe to them: the source relay that the rows' clicks go to. */
    @JvmField
    val clicks = sourceRelay

    /** The same clicked items, under the names the screens' presenters and flows subscribe by. */
    @JvmField
    val clickRelay = sourceRelay
    @JvmField
    val itemClicks = sourceRelay

    /** The same clicked items, as the screens' event streams read them. */
    @JvmField
    val primary = functions.LogConfig()

    /** The positions of the clicked rows. */
    @JvmField
    val positionClicks = y70.h_2<Any?>()

    /**
     * The rows the user picks as selected (as against clicked), as the order screen's service
     * classes are. The model's own selection (setSelection) is not told here: the presenter answers
     * a pick with setSelection, so telling it here would hand the model its own answer back.
     */
    @JvmField
    val selectRelay = y70.h_2<Any?>()

    /** The row shown as selected, as the presenter last set it; null before any. */
    @JvmField
    var selection: lists.ListPosition? = null

    /** What is told of a click on an item, besides the click streams. */
    @JvmField
    var clickListener: Any? = null

    /** Whether the list shows; applied to the bound list's view. */
    @JvmField
    var visible: Boolean = true

    /**
     * A row was clicked: its item goes to the click streams, its position to positionClicks, and
     * the click listener (a runnable or a consumer of the item) is told; a view click listener
     * (the order form's) takes the click in the item's place and says what the click streams get.
     */
    fun onItemClick(view: android.view.View?, position: Int, item: Any?) {
        if (clickListener !is android.view.View.OnClickListener) {
            sourceRelay.onNext(item)
        }
        positionClicks.onNext(position)
        when (val listener = clickListener) {
            is android.view.View.OnClickListener -> listener.onClick(view)
            is Runnable -> listener.run()
            is c70.f_2<*> -> (listener as c70.f_2<Any?>).accept(item)
            is java.util.function.Consumer<*> -> (listener as java.util.function.Consumer<Any?>).accept(item)
        }
    }

    /** Scrolls the bound list to the row at position. */
    fun scrollTo(position: lists.ListPosition) {
        (holder?.recyclerView as? RecyclerView)?.scrollToPosition(position.row)
    }

    /** Shows the row the model selected: kept as the selection and scrolled to. */
    fun setSelection(position: lists.ListPosition) {
        selection = position
        scrollTo(position)
    }

    /**
     * What the presenter hands the list: a row binder binds the rows (as setItemListener); any
     * other listener is told of the clicks on them.
     */
    fun setClickListener(listener: Any?) {
        if (listener is SectionListener) {
            setItemListener(listener)
        } else {
            clickListener = listener
        }
    }

    /** The same as setClickListener, under the name the method lists use. */
    fun setListener(listener: Any?) {
        setClickListener(listener)
    }

    /** The same as setClickListener, under the name the coupon screen uses. */
    fun setOnClick(listener: Any?) {
        setClickListener(listener)
    }

    /** The same as setClickListener, under the order screen's name. */
    fun setOnClickListener(listener: Any?) {
        setClickListener(listener)
    }

    /** The same as setItemListener, under the filter screen's name. */
    fun setSectionListener(value: SectionListener?) {
        setItemListener(value)
    }

    /** Whether the presenter set the visibility, which a list bound later then takes. */
    private var visibleSet = false

    fun setVisible(visible: Boolean) {
        this.visible = visible
        visibleSet = true
        holder?.setVisible(visible)
    }

    /** The same items, under the name the list's section adapter reads them by; set with them. */
    @JvmField
    var entries: List<*>

    init {
        // Starts empty, so the first setItems after a bind takes the full-refresh path.
        items = mutableListOf<Any>()
        entries = items
        // The clicks on the rows reach the screens' event streams too.
        sourceRelay.subscribe(primary)
    }

    override fun bindHolder(view: ViewSwipeList) {
        var list = view
        (list.adapter as ListSectionAdapter).run {
            presenterHolder = listAdapter
            refresh()
        }

        // The demo flags are read only here, so they must be set before the bind.
        if (swipeDemoEnabled) {
            list.setScrollListener(ListCallback(this, 0))
        }

        if (dragDemoEnabled) {
            list.listHelper = ListCallback(this, 1)
            list.swipeEnabled = true
            list.updateItemTouchHelper()
        }
        if (visibleSet) {
            list.setVisible(visible)
        }
        attach(list)
    }

    override fun unbindHolder(view: ViewSwipeList) {
        var list = view
        list.setScrollListener(null)
        detach(list)
    }

    /**
     * Values from sortedRelay pass through the flowable stage, then the mapping stage, and
     * StreamHooks wraps each stage.
     */
    fun createDataStream() = StreamHooks.wrap(
        MappingOperator(StreamHooks.wrap(FlowableOperator(sortedRelay, DataCallback(this, 2), 4)), DataCallback(this, 3), 3)
    )

    /** Told of the list's items as they are set (the list, its items); set with [update]. */
    private var updater: java.util.function.BiConsumer<Any?, Any?>? = null

    /** Tells updater of the items now and of each later setItems. */
    fun update(updater: java.util.function.BiConsumer<Any?, Any?>) {
        this.updater = updater
        updater.accept(this, items)
    }

    fun setItems(items: List<*>) {
        updater?.accept(this, items)
        // Unbound: the items are only stored and get shown on bind. Bound but empty: a full
        // refresh, since there is nothing to diff. Otherwise the change is diffed.
        if (holder == null) {
            this.items = items
            entries = items
        } else if (this.items.isEmpty()) {
            this.items = items
            entries = items
            var list = holder
            if (list != null) {
                list.adapter.refresh()
                list.notifyDataSetChanged()
            }
        } else {
            pendingItems = items
            Tasks.compute(ListDiffCallback(this, items)).dispatchTo(DispatchWrapper(13, this, items, false))
        }
    }

    /** The items of a diffed setItems, shown as its first change arrives. */
    private var pendingItems: List<*>? = null

    /*
     * The changes a diffed setItems finds: the new items replace the shown ones and the bound list
     * shows them.
     */
    override fun onItemsChanged(position: Int, count: Int, fromPosition: Int) = showPending()

    override fun onItemsRemoved(position: Int, count: Int) = showPending()

    override fun onItemsInserted(position: Int, count: Int, fromPosition: Int) = showPending()

    private fun showPending() {
        val pending = pendingItems
        if (pending != null) {
            items = pending
            entries = pending
            pendingItems = null
        }
        holder?.let {
            it.adapter.refresh()
            it.notifyDataSetChanged()
        }
    }

    fun playSwipeDemo() {
        // Does nothing when no view is bound.
        holder?.let {
            val finishCallback = DemoFinishCallback(this, 25)
            val recyclerView: RecyclerView
            val revealDecoration: SwipeRevealDecoration

            // A wrong view type or a missing swipe drawable aborts the demo before any view state
            // changes.
            try {
                recyclerView = it.recyclerView as RecyclerView
                revealDecoration = SwipeRevealDecoration(recyclerView, it.swipeDrawable!!)
            } catch (exception: Exception) {
                it.logger.error("Wrong arguments for list's swipe demo showing, breaking it", exception)
                return
            }

            // Any item touch helper is detached before the demo starts.
            it.itemTouchHelper?.attachTo(null)

            val finishRunnable = MultiTaskRunnable(26, it, finishCallback)

            recyclerView.i(revealDecoration)

            // Swiping on the demo's view holder is switched off while the animation runs.
            revealDecoration.viewHolder.swipeEnabled = false

            val animatorSet = revealDecoration.animatorSet
            // The listener receives finishRunnable, which wraps finishCallback.
            animatorSet.addListener(DemoAnimatorListener(1, revealDecoration, finishRunnable))
            animatorSet.start()

            // Forces a redraw so the newly added decoration is drawn.
            recyclerView.invalidate()
        }
    }
}
