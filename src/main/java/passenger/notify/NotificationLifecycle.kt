/*
 * Manages order notifications in two modes chosen by constructor. The no-argument form (kind 0)
 * prunes day-old finished orders, subscribes to trip updates and lets deliverOnce skip repeated
 * cards. The PassengerApp form (kind 1) keeps cleared notification tags in a persisted map and a
 * HashMap, prunes them hourly and listens to order and status streams. applyStyle subscribes, and
 * removeStyle releases the shared disposables.
 */
package passenger.notify

import android.content.Context

import app.session.ComponentHolder as ListenerAdapter

import app.config.ConfigurationHolder

import app.core.ColorSet

import storage.Storage

import app.dispatch2.EventFactory

import app.expiry.ExpiryCheck

import app.functions.PredicateAdapter

import passenger.notify.NotificationUpdateHandler as OrderEventHandler

import app.navigation.StyleListener

import app.orders.OrderConsumer

import app.prefs.PreferenceStore
import app.prefs.StoredMaps

import helpers.DisposableHelper

import app.status.StatusFilter

import app.support.TaggedValue

import app.tasks.CleanupTask

import app.bridge.ListenerAdapter as TripUpdater

import orders.CardSource

import com.lanviren.taxi.customer.application.PassengerApp

import java.util.HashMap

import java.util.concurrent.TimeUnit

import java.util.function.Consumer

class NotificationLifecycle : StyleListener {
    val kind: Int
    val disposables: a70.b_2
    var context: Any? = null
    var storage: Any? = null

    override fun applyStyle(processor: ListenerAdapter) {
        when (kind) {
            0 -> {
                // In kind 0, storage holds the session state, which is later cast to
                // ConfigurationHolder for its dispatcher. context holds the processor, which
                // deliverOnce reads.
                this.storage = processor.components.sessionState.getState()
                this.context = processor
                val prefs = processor.preferences
                val finishedOrders = StoredMaps.getMap(prefs, "finishedOrders", EventFactory(19))
                // Drops finished orders recorded more than a day ago
                val iterator = finishedOrders.keys.iterator()
                while (iterator.hasNext()) {
                    val id = iterator.next()
                    val ts = finishedOrders.get(id) as Long
                    // 86400000 ms is 24 hours. An id stamped 90,000,000 ms ago is removed, while
                    // one stamped an hour ago is kept.
                    if (ts < System.currentTimeMillis() - 86400000L) {
                        val finished2 = StoredMaps.getMap(prefs, "finishedOrders", EventFactory(19))
                        finished2.remove(id)
                        StoredMaps.putMap(prefs, "finishedOrders", finished2)
                    }
                }
                val tripsStream = ((storage as ConfigurationHolder).dispatcher as ColorSet).getPrimaryDispatcher()
                val observer = h70.i_2(TripUpdater(this, 20), e70.e_2.e)
                tripsStream.d(observer)
                // The observer is handed to disposables, which removeStyle kind 0 disposes.
                disposables.c(observer)
            }

            else -> {
                // Prunes cleared notifications every hour
                disposables.d(
                    processor.scheduler().e(CleanupTask(this, 7), 0L, 3600000L, TimeUnit.MILLISECONDS),
                )
                val source = (processor.components.sessionProvider.get() as ConfigurationHolder).dispatcher as ColorSet
                val updates = source.getPrimaryDispatcher()
                val onError = e70.e_2.e
                val updatesObserver = h70.i_2(OrderEventHandler(this, 11), onError)
                updates.d(updatesObserver)
                val subject = source.getPrimaryDispatcher()
                // The primary stream reaches OrderConsumer through StatusFilter.INSTANCE, while
                // the order handler above receives it directly.
                val statusStream = u9.i_2.v(m70.d_2(subject, StatusFilter.INSTANCE, 5))
                val statusObserver = h70.i_2(OrderConsumer(this), onError)
                statusStream.d(statusObserver)
                val secondary = source.getSecondaryDispatcher()
                val secondaryObserver = h70.i_2(StatusFilter(), onError)
                secondary.d(secondaryObserver)
                disposables.d(updatesObserver, statusObserver, secondaryObserver)
            }
        }
    }

    override fun removeStyle(processor: ListenerAdapter) {
        when (kind) {
            0 -> {
                // Kind 0 disposes its subscriptions and drops the processor. A later deliverOnce
                // would then fail casting a null context.
                this.disposables.e()
                this.context = null
            }

            else -> {
                DisposableHelper.clear(disposables)
                pruneClearedNotifications()
            }
        }
    }

    /**
     * Records the tag with the current time in both the persisted cleared_notifications map and
     * the in-memory map. It then cancels through the Context held in context, so it expects a kind
     * 1 instance.
     */
    fun cancelNotification(tag: String) {
        val cleared = this.storage as TaggedValue
        val time = System.currentTimeMillis()
        val prefs = cleared.first as Storage
        val clearedMap = StoredMaps.getMap(prefs, "cleared_notifications", EventFactory(19))
        clearedMap.put(tag, time)
        StoredMaps.putMap(prefs, "cleared_notifications", clearedMap)
        (cleared.second as HashMap<String, Long>).put(tag, time)
        val manager = context as Context
        d5.w_2(manager).a.cancel(tag, 0)
    }

    /**
     * Passes the card to [next] unless its id is already among the finished orders,
     * then records the id as finished.
     */
    fun deliverOnce(
        card: CardSource,
        next: Consumer<in CardSource>,
    ) {
        // Reads context as a ListenerAdapter, so this expects kind 0 after applyStyle. For
        // example, card id 42 is delivered once and stamped; later calls skip it until applyStyle
        // prunes the day-old entry.
        val finishedOrders = StoredMaps.getMap((context as ListenerAdapter).preferences, "finishedOrders", EventFactory(19))
        if (!finishedOrders.containsKey(card.details().id.toString())) {
            next.accept(card)
            val prefs = (context as ListenerAdapter).preferences
            val id = card.details().id.toString()
            val now = System.currentTimeMillis()
            val finished2 = StoredMaps.getMap(prefs, "finishedOrders", EventFactory(19))
            finished2.put(id, now)
            StoredMaps.putMap(prefs, "finishedOrders", finished2)
        }
    }

    /**
     * Removes the entries selected by the ExpiryCheck built from the current time. It then
     * persists the remaining in-memory map, so the stored copy matches it.
     */
    fun pruneClearedNotifications() {
        val storage = this.storage as TaggedValue
        val now = System.currentTimeMillis()
        val cleared = storage.second as HashMap<String, Long>
        val entries = cleared.entries
        val expiry = ExpiryCheck(5, now)
        entries.removeIf(PredicateAdapter(expiry, 14))
        StoredMaps.putMap(storage.first as Storage, "cleared_notifications", cleared)
    }

    constructor(app: PassengerApp) {
        // In kind 1, context is the app and storage is a TaggedValue around a PreferenceStore,
        // read later with first as Storage and second as a HashMap.
        this.kind = 1
        this.disposables = a70.b_2(0)
        this.context = app
        this.storage = TaggedValue(PreferenceStore(app))
    }

    constructor() {
        this.kind = 0
        this.disposables = a70.b_2(0)
    }
}
