/*
 * A single callback class whose instances each hold a target object and an integer kind,
 * implementing many one-method interfaces for layout inflation, list binding, reactive mapping,
 * future completion, reflection-based creation and task results. Methods with several behaviours
 * switch on kind and cast target, and usually the argument, to the types that kind expects; any
 * kind not listed falls to the else branch. A mismatched kind and target therefore fails with a
 * ClassCastException at the first cast. onInflated, the two-argument apply, bindModel and onSignal
 * ignore kind. TextFieldBase builds one with kind 0 and relies only on onInflated.
 */
package app.textfield

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView

import badges.BadgeItem
import binding.BindableModel
import adapter.ItemRowBinder
import app.dispatch2.ItemHolder
import lists.ListPosition
import binding.ModelBinder
import binding.ModelHolder
import callbacks.SuccessCallback
import calls.SourceCall
import camera.OutputSurface
import camera.ResultFuture
import chains.ChainedSingle
import chains.DeferredSingle
import closing.ActivityCloser
import text.TextChecks
import app.common.ValuePair
import app.model.Amount
import app.geo.Region
import entries.KeyedValue
import app.enums.Ordinals
import events.SignalListener
import failures.FailureCallback
import filters.SelectionFilter
import formatting.Keys
import formatting.ValueFormatter
import callbacks.PairFunction
import callbacks.ValueConsumer
import callbacks.ValueFunction
import functions.ValuePredicate
import futures.FutureCompleter
import futures.FutureResolver
import groups.GroupRepository
import holders.AmountViewHolder
import holders.IconViewHolder
import holders.StatusViewHolder
import holders.TitleViewHolder
import hooks.AssemblyHooks
import icons.IconPresenter
import instantiation.InstanceAllocator
import instantiation.ObjectCreator as InstanceFactory
import jobs.JobInfo
import layout.InflationListener
import listing.ListPresenter
import listing.GroupedListHolder
import catalog.SortKey
import lists.GroupLoader
import lists.GroupedListScreen
import loaders.LayoutLoader
import logging.Logger2
import entities.EntryMapper
import mappings.NullableOptionalMapper
import maybes.CallableMaybe
import maybes.MappedMaybe
import booking.ScreenModel
import app.presenter.BasePresenter
import app.order2.Outcome
import orders.OrderFactory
import orders.OrderLoader
import orders.OrderMerge
import orders.OrderRefresher
import payments.AmountPresenter
import presenters.PresenterOutcomeAction
import presenters.Reloader
import tracking.StateSource
import providers.FallbackSupplier
import reactive.SingleTask
import records.DataRecord
import reflection.ReflectionDescriber
import requests.RequestSpec
import schedulers.WorkerPools
import screens.ScreenWorkCallback
import sections.SectionItem
import signals.Signal
import singleops.CallableSingle
import slots.ViewSlot
import statuses.StatusRecord
import statuslist.StatusPresenter
import sync.ScreenSynchronizer
import tasks.RequestTask
import app.theme.ThemeColors
import titles.TitleStrings
import app.tracking2.EventTracker
import transforms.SlotMapper

import sn.com.senexpat.dakar.passager.R

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.lanviren.taxi.android.presentation.view.AuthActivity
import com.lanviren.taxi.design.customviews.textfield.TextFieldLayout

import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.Comparator
import java.util.Objects
import java.util.Optional
import java.util.function.BiFunction
import java.util.function.Function
import java.util.stream.Collectors
import java.util.stream.Stream

/**
 * Callback shared by several screens; [kind] selects what the kind-dependent methods do with [target].
 */
@Suppress("UNCHECKED_CAST")
class FieldCallbacks(
    val target: Any,
    val kind: Int
) : InflationListener, SignalListener, ItemRowBinder, ModelBinder, ValueConsumer, PairFunction, ValueFunction,
    FutureResolver, InstanceFactory, OnSuccessListener<Any?>, OnFailureListener, ValuePredicate, ScreenWorkCallback {

    /**
     * Target must be the TextFieldBase that started the inflation, and the inflated root must be a
     * TextFieldLayout. The root is added as a child first, then it and three of its children found
     * by id are handed to the four ViewSlots.
     */
    override fun onInflated(view: View) {
        val textField = target as TextFieldBase
        textField.addView(view)
        textField.errorUpdates.attachView(view as TextFieldLayout)
        textField.topHintUpdates.attachView(view.findViewById<View>(R.id.text_field_hint))
        textField.editTextUpdates.attachView(view.findViewById<View>(R.id.text_field_edit_text))
        textField.assistiveUpdates.attachView(view.findViewById<View>(R.id.text_field_assistive_hint))
        // Starts fully transparent and fades to opaque over 200 ms.
        view.alpha = 0.0f
        view.animate().alpha(1.0f).setDuration(200L).start()
    }

    /**
     * Kinds 4, 5, 6, 12 and 20 have their own branches; every other kind expects a BasePresenter
     * target and an Outcome value.
     */
    override fun accept(value: Any) {
        when (this.kind) {
            4 -> {
                val synchronizer = target as ScreenSynchronizer
                val source = value as StateSource
                // The snapshot is stored before the completeness check, so an incomplete model
                // still updates the state; resync runs only once the model reports isComplete.
                synchronizer.state.snapshot = source.currentSnapshot()
                if ((source as ScreenModel).isComplete) {
                    synchronizer.resync()
                }
            }
            5 -> {
                val tracker = target as EventTracker
                val synced = value as Boolean
                val pending = tracker.pendingEvents
                // A false value leaves pending events queued and isSynced untouched.
                if (synced) {
                    tracker.isSynced = true
                    val startTime = tracker.startTime.get()
                    val syncer = tracker.timeSyncer
                    val currentTimeMillis = System.currentTimeMillis()
                    // Locking on the syncer reads its request and completion counters and its
                    // offset together; if more requests were issued than completed, it throws
                    // instead of using the offset.
                    val syncedTime = synchronized(syncer) {
                        if (syncer.requested > syncer.completed) {
                            throw RuntimeException("TimeSyncer is not initialized")
                        }
                        currentTimeMillis + syncer.offsetMillis()
                    }
                    // timeOffset is the synced clock minus the start time, for example now
                    // 1,000,000 with an offset of 500 gives 1,000,500, and a start time of 999,000
                    // gives 1,500.
                    tracker.timeOffset = syncedTime - startTime
                    // Every queued record is dispatched in the iterator's order, and the list is
                    // cleared only after the loop, so nothing is removed while iterating.
                    val iterator = pending.iterator()
                    while (iterator.hasNext()) {
                        tracker.dispatch(iterator.next() as DataRecord)
                    }
                    pending.clear()
                }
            }
            6 -> {
                // The value is ignored; this only clears the grouped list's selection.
                val presenter = target as ListPresenter
                (presenter.view as GroupedListHolder).items.setSelection(null)
            }
            12 -> {
                val loader = target as LayoutLoader
                // The load error is kept as the cause of the reported exception.
                val error = value as Throwable
                (loader.owner as Logger2).report(IllegalStateException("Cannot load waypoint data", error))
            }
            20 -> {
                val presenter = target as ListPresenter
                val pair = value as ValuePair
                val items = pair.first as List<Any?>
                val position = pair.second as ListPosition
                val view = presenter.view
                // An empty list leaves the view as it was, including its current selection.
                if (!items.isEmpty()) {
                    val screen = view as GroupedListScreen
                    // Items are set before the selection, so the position refers to the new items.
                    screen.list.setItems(items)
                    screen.list.setSelection(position)
                }
            }
            else -> {
                val presenter = target as BasePresenter
                val outcome = value as Outcome
                // Posts an action carrying the presenter, the outcome and the constant 1.
                presenter.actions.post(PresenterOutcomeAction(presenter, outcome, 1))
            }
        }
    }

    /**
     * Target combines the list's stream with the optional record, which is passed as null when the
     * optional is empty. The result is sorted by three keys, first and third descending and second
     * ascending; a later key only decides ties on the earlier ones. For example, two items equal
     * on the first key are ordered by the second key in ascending order. The result is collected
     * into a new list.
     */
    override fun apply(first: Any?, second: Any?): Any? {
        val combiner = target as BiFunction<Stream<Any?>, DataRecord?, Stream<Any?>>
        val collection = first as List<Any?>
        val optional = second as Optional<DataRecord>
        return combiner.apply(collection.stream(), optional.orElse(null))
            .sorted(
                Comparator.comparing(SortKey(10) as Function<Any?, Comparable<Any>>, Comparator.reverseOrder())
                    .thenComparing(SortKey(11) as Function<Any?, Comparable<Any>>)
                    .thenComparing(SortKey(12) as Function<Any?, Comparable<Any>>, Comparator.reverseOrder())
            ).collect(Collectors.toList())
    }

    override fun bindModel(model: BindableModel, holder: ModelHolder) {
        val titles = target as TitleStrings
        val item = model as SectionItem
        // Ordinal 0 shows the primary title, ordinal 1 the secondary title, and any other ordinal
        // passes null to setText.
        val ordinal = Ordinals.ordinalOf(item.type)
        val text = if (ordinal != 0) (if (ordinal != 1) null else titles.secondaryTitle()) else titles.primaryTitle()
        val titleText = (holder as TitleViewHolder).title
        titleText.setText(text)
    }

    /**
     * Kind 2 binds amounts and kind 8 binds status records; every other kind binds badge icons
     * through an IconPresenter.
     */
    override fun bindItem(item: Any?, holder: ItemHolder) {
        when (this.kind) {
            2 -> {
                val presenter = target as AmountPresenter
                val amount = item as Amount
                val amountText = (holder as AmountViewHolder).amount
                // Formats with null as the second argument and the presenter's strings.
                val text = ValueFormatter.format(amount, null, presenter.resources.strings())
                amountText.setText(text)
            }
            8 -> {
                val presenter = target as StatusPresenter
                val record = item as StatusRecord
                val statusHolder = holder as StatusViewHolder
                val statusText = statusHolder.status
                val resources = presenter.resources
                val statusKind = record.kind
                val note = record.note
                val text: String?
                if (statusKind == null) {
                    text = presenter.labels().missingKindLabel()
                } else {
                    val ordinal = statusKind.ordinal
                    text = if (ordinal != 1) {
                        if (ordinal != 5) record.kind.toString() else resources.strings().alternateKindLabel()
                    } else {
                        if (TextChecks.hasText(note)) resources.strings().detailedLabel(note) else resources.strings().plainLabel()
                    }
                }
                statusText.setText(text)
                val timeText = statusHolder.time
                // The time line is formatted from record.moment regardless of which status label
                // was chosen.
                val time = resources.formats().format(record.moment)
                timeText.setText(time)
            }
            else -> {
                val presenter = target as IconPresenter
                val badge = item as BadgeItem
                // The badge code is turned into a key, and the image resolved for that key is
                // shown in the slot before tinting.
                val key = Keys.toKey(badge.code)
                val slot = (holder as IconViewHolder).iconSlot
                val image = presenter.images.resolve(key)
                slot.show(image)
                val highlighted = badge.highlighted
                val owner = slot.owner as IconViewHolder
                val view = slot.view
                val context = (view as ImageView).context
                val colors = ThemeColors.from(context)
                // A highlighted badge is tinted with palette color 1 and shows its indicator;
                // otherwise it takes the default tint and hides the indicator.
                val color = if (highlighted) colors.palette().color(1) else colors.defaults.tint
                owner.icon.setImageTintList(ColorStateList.valueOf(color))
                owner.indicator.setVisible(highlighted)
            }
        }
    }

    /**
     * The signal's contents are ignored; any signal finishes the activity.
     */
    override fun onSignal(signal: Signal) {
        (target as ActivityCloser).activity.finish()
    }

    /**
     * Stores the completer on the target and returns a descriptive label. Kind 13 needs a
     * ResultFuture and includes its hashCode; every other kind needs an OutputSurface and keeps
     * the completer as its close completer.
     */
    override fun attach(completer: FutureCompleter): Any? {
        return when (this.kind) {
            13 -> {
                val future = target as ResultFuture
                future.completer = completer
                "SettableFuture hashCode: " + future.hashCode()
            }
            else -> {
                (target as OutputSurface).closeCompleter = completer
                "SurfaceOutputImpl close future complete"
            }
        }
    }

    /**
     * Kind 15 takes a Class target and allocates through InstanceAllocator, wrapping any failure
     * in a RuntimeException that names the type. Every other kind takes a Constructor target and
     * calls it with no arguments.
     */
    override fun create(): Any? {
        return when (this.kind) {
            15 -> {
                val type = target as Class<*>
                try {
                    InstanceAllocator.shared.allocate(type)
                } catch (e: Exception) {
                    throw RuntimeException(
                        "Unable to create instance of " + type
                            + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                        e
                    )
                }
            }
            else -> {
                val constructor = target as Constructor<*>
                try {
                    constructor.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(
                        "Failed to invoke constructor '" + ReflectionDescriber.describe(constructor) + "' with no args", e
                    )
                } catch (e: InvocationTargetException) {
                    // The constructor's own exception is chained as the cause instead of the
                    // reflective wrapper.
                    throw RuntimeException(
                        "Failed to invoke constructor '" + ReflectionDescriber.describe(constructor) + "' with no args", e.cause
                    )
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(
                        "Unexpected IllegalAccessException occurred (Gson 2.13.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                        e
                    )
                }
            }
        }
    }

    /**
     * Kind 18 forwards the exception to a FailureCallback; any other kind logs it through the
     * AuthActivity's logger.
     */
    override fun onFailure(exception: Exception) {
        when (this.kind) {
            18 -> (target as FailureCallback).invoke(exception)
            else -> (target as AuthActivity).logger.log("Phone Number Hint failed", exception)
        }
    }

    /**
     * Target must be a SuccessCallback, and the result is passed to it unchanged.
     */
    override fun onSuccess(result: Any?) {
        val handler = target as SuccessCallback
        when (this.kind) {
            17 -> handler.invoke(result)
            else -> handler.invoke(result)
        }
    }

    /**
     * Kind 24 passes the entry's value, cast to Region, and the target region to a helper and
     * returns its result. Every other kind is true only when the value differs from the filter's
     * current value.
     */
    override fun test(value: Any?): Boolean {
        return when (this.kind) {
            24 -> {
                val region = target as Region
                com.google.android.gms.internal.measurement.b4_2.n((value as KeyedValue).value as Region, region)
            }
            else -> {
                val filter = target as SelectionFilter
                // Objects.equals treats two nulls as equal, so a null value with a null current
                // value gives false.
                Objects.equals(value, filter.current).not()
            }
        }
    }

    /**
     * Each kind builds a reactive stage from the value, except kind 19, which ignores the value
     * and returns whatever reload returns.
     */
    override fun apply(value: Any): Any {
        return when (this.kind) {
            9 -> {
                val loader = target as OrderLoader
                val entry = value as KeyedValue
                val store = loader.store
                val items = entry.value as List<*>
                // The entry's list and the loader's store go into a task, and its single is then
                // mapped together with the original entry.
                val task = com.google.firebase.messaging.h_2(10, store, items)
                val single = AssemblyHooks.onSingle(CallableSingle(task, 2))
                val mapper = EntryMapper(entry, 1)
                AssemblyHooks.onSingle(ChainedSingle(single, mapper, 1))
            }
            10 -> {
                val factory = target as OrderFactory
                val spec = value as RequestSpec
                RequestTask(0, factory.dataSource, spec, factory.settings)
            }
            11 -> {
                val refresher = target as OrderRefresher
                val job = value as JobInfo
                val source = refresher.source
                val call = SourceCall(source, 5)
                val maybe = AssemblyHooks.onMaybe(CallableMaybe(call, 1))
                val mapper = NullableOptionalMapper(25)
                // An empty maybe becomes Optional.empty() rather than ending the chain, so
                // OrderMerge runs with or without a value.
                val single = AssemblyHooks.onMaybe(MappedMaybe(maybe, mapper, 1)).orDefault(Optional.empty<Any>())
                val merge = OrderMerge(1, refresher, job)
                AssemblyHooks.onSingle(ChainedSingle(single, merge, 1))
            }
            19 -> (target as Reloader).reload()
            21 -> {
                val repository = target as GroupRepository
                val pair = value as ValuePair
                val loader = GroupLoader(repository, pair)
                // The loader is deferred, and the chain is set to run on the background pool.
                AssemblyHooks.onSingle(DeferredSingle(loader, 0)).runOn(WorkerPools.background)
            }
            else -> {
                // A present Optional is mapped through the slot; an empty one takes the fallback
                // supplier's result, and both are cast to SingleTask.
                val slot = target as ViewSlot
                (value as Optional<Any?>).map(SlotMapper(slot, 19)).orElseGet(FallbackSupplier(19)) as SingleTask<*>
            }
        }
    }
}
