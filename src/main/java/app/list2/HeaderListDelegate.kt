package app.list2

import adapters.ListAdapter
import analytics.DelegatingAdapter
import app.dispatch13.DataHolder
import app.list2.SectionUpdateListener as AccountSource
import app.tasks2.ActivitySwipeList
import app.util4.KeyValuePair
import booking.BookingHost
import delegate.BaseDelegate
import delegate.HeaderHolder
import delegate.ListDiffCallback
import delegate.SectionEntry
import java.util.function.Function
import logging.Logger
import subjects.ChangeListener
import sections.HeaderListener
import sections.SectionInfo
import sections.SectionListener
import com.google.android.gms.tasks.Tasks
import ui.adapter.GroupedSectionAdapter
import updater.SectionUpdater

/**
 * Keeps a list of sections, each pairing a SectionInfo with its item list, and shows them in a
 * grouped adapter once a view is bound.
 */
class HeaderListDelegate(host: BookingHost, function: Function<*, *>) : BaseDelegate<ActivitySwipeList>(host, function) {

    val logger = Logger.forClass(HeaderListDelegate::class.java)

    init {
        // This instance is created and not kept.
        ChangeListener<Any>()
    }

    val sourceRelay = ChangeListener<Any>()

    @JvmField
    val headerHolder = HeaderHolder(0)

    /** The items of the rows clicked, as the presenters subscribe to them (told with sourceRelay). */
    @JvmField
    val itemClicks = y70.h_2<Any?>()

    /** The rows clicked: each one's item (the row at the position clicked, in its section). */
    @JvmField
    val clickRelay = y70.h_2<Any?>()

    /** The clicks on the list's "show more" footer (their positions). */
    @JvmField
    val moreClicks = y70.h_2<Any?>()

    /** What is told of a click on a row (a consumer of its item, or a runnable), besides the click streams. */
    @JvmField
    var clickListener: Any? = null

    /**
     * What the presenter hands the list: a row binder binds the rows (as setSectionListener); any
     * other listener is told of the clicks on them.
     */
    fun setClickListener(listener: Any?) {
        if (listener is SectionListener) {
            setSectionListener(listener)
        } else {
            clickListener = listener
        }
    }

    /** What gives the rows their view types, as the tariff list sets it; a header binder binds the headers. */
    fun setViewTypes(types: Any?) {
        if (types is HeaderListener) {
            setHeaderListener(types)
        } else {
            holder?.let {
                it.adapter.refresh()
                it.notifyDataSetChanged()
            }
        }
    }

    /** A row was clicked: its item goes to the click streams (sourceRelay, itemClicks) and the click listener is told. */
    fun onItemClick(item: Any?) {
        sourceRelay.onNext(item)
        itemClicks.onNext(item)
        val position = item as lists.ListPosition
        clickRelay.onNext(headerHolder.entries[position.section].items[position.row])
        when (val listener = clickListener) {
            is Runnable -> listener.run()
            is c70.f_2<*> -> (listener as c70.f_2<Any?>).accept(item)
            is java.util.function.Consumer<*> -> (listener as java.util.function.Consumer<Any?>).accept(item)
        }
    }
    val listAdapter: ListAdapter

    @JvmField
    var headerListener: HeaderListener? = null

    /** Sets headerListener; a bound list is refreshed with it. */
    fun setHeaderListener(value: HeaderListener?) {
        headerListener = value
        var list = holder
        if (list != null) {
            list.adapter.refresh()
            list.notifyDataSetChanged()
        }
    }

    @JvmField
    var sectionListener: SectionListener? = null

    /** Sets sectionListener; a bound list is refreshed with it. */
    fun setSectionListener(value: SectionListener?) {
        sectionListener = value
        var list = holder
        if (list != null) {
            list.adapter.refresh()
            list.notifyDataSetChanged()
        }
    }

    val headerListAdapter: DelegatingAdapter

    init {
        listAdapter = ListAdapter(this)
        headerListAdapter = DelegatingAdapter(this, 4)
    }

    override fun bindHolder(view: ActivitySwipeList) {
        var list = view
        var adapter = headerListAdapter

        (list.adapter as GroupedSectionAdapter).run {
            host = adapter
            refresh()
        }
        attach(list)
    }

    override fun unbindHolder(view: ActivitySwipeList) {
        var list = view
        list.setScrollListener(null)
        detach(list)
    }

    /**
     * Each element must be a KeyValuePair with a SectionInfo key and a List value, or a cast
     * fails.
     */
    fun setSections(list: List<*>) {
        var headerList = holder

        if (headerList == null) {
            logger.info("Set data in header list with sections amount = ${list.size}")
            // No view yet: replace the stored sections directly.
            var entries = headerHolder.entries
            entries.clear()
            list.forEach {
                entries.add(SectionEntry((it as KeyValuePair).key as SectionInfo, it.value as List<*>))
            }
        } else {
            logger.info("Update data in header list with sections amount = ${list.size}")
            // View is bound: diff the sections, then each section's items.
            var entries = headerHolder.entries
            var adapter = listAdapter
            // The section list is diffed first, then each section's items.
            Tasks.compute(ListDiffCallback(headerHolder, list)).dispatchTo(DataHolder(headerHolder, list, adapter))
            var index = 0
            // Sections are paired by index, so the stored section and the new section at the same
            // position are compared.
            while (index < entries.size) {
                var sectionItems = (list[index] as KeyValuePair).value as List<*>
                var sectionEntry = entries[index]
                // The callback carries the index, so item updates reach that one section.
                var callback = AccountSource(headerHolder, adapter, index)
                Tasks.compute(ListDiffCallback(sectionEntry, sectionItems)).dispatchTo(SectionUpdater(8, sectionEntry, sectionItems, callback, false))
                index++
            }
        }
    }
}
