/*
 * Adapts a remote config settings object to the ConfigSource and ConfigListener roles by reading
 * values, fetch time and interval from the settings' delegate, which must be a TaggedDelegate or
 * every read fails at the cast. It also manages one registration in the delegate core's set of
 * update listeners. The `enabled` and `firstRun` flags decide what `updateListener` does, and
 * `subscription` keeps the returned handle so a later disable call can find the same set and
 * registration again. Flags must be set before `updateListener` is called, since nothing here
 * reacts to them changing.
 */
package app.config2

import app.callbacks.ModeCallback
import singleops.DeferOperator
import app.wrapper2.TaggedDelegate
import app.dispatch.ActivityLaunch
import app.collections.ListenerSet
import operators.MapOperator
import observables.ZipOperator
import logging.Logger2
import remote.ConfigCore
import xk.ConfigSettings
import settings.ConfigUpdateCallback
import shared.ConfigListener
import app.config2.values.ConfigSource
import shared.StoreCallback
import reactive.Publisher
import io.reactivex.rxjava3.subjects.BehaviorSubject
import subjects.ChangeListener
import app.payment.SwitchSupplier
import app.dispatch12.ConfigUpdateRegistration
import app.wrapper.TaggedWrapper
import java.util.LinkedHashSet
import java.util.Objects

class ConfigStore(
    @JvmField val settings: ConfigSettings,
) : ConfigSource, ConfigListener {
    override val fetchInterval: Long
        get() {
            val interval = (settings.delegate as TaggedDelegate).getInterval()
            // Any interval of zero or below is reported as -1: 0 gives -1, -5 gives -1, 3600 stays
            // 3600.
            return if (interval <= 0L) -1L else interval
        }
    /**
     * Only read by updateListener, so changing it registers or unregisters nothing until that
     * method is called again.
     */
    @JvmField var enabled: Boolean = false
    /**
     * While true, an enabled store still registers nothing; no code in this class sets it to
     * false.
     */
    @JvmField var firstRun = true
    /**
     * Non-null only between a registration made by updateListener and its removal; it wraps the
     * ActivityLaunch whose container and item the disable branch reads back.
     */
    @JvmField var subscription: TaggedWrapper? = null
    @JvmField val listeners = ChangeListener<Any>()
    /**
     * Starts with true, so each new subscriber gets an item at once.
     */
    @JvmField val stateSubject = BehaviorSubject.createDefault(true)

    /** The config's changes as they are told: the same subject as [listeners]. */
    @JvmField val changes: ChangeListener<Any> = listeners

    /** The remote config's settings (their delegate holds the values): the same as [settings]. */
    @JvmField val remoteConfig: ConfigSettings = settings

    /** Follows the realtime updates while enabled: the same as [updateListener]. */
    fun updateRealtime() = updateListener()

    /**
     * Each read builds a new publisher: a deferred source over SwitchSupplier is zipped with an
     * indicator taken from the first mapped item of stateSubject.
     */
    override val state: Publisher
        get() {
            val source = Logger2.wrapSource(DeferOperator(SwitchSupplier(this, 2), 0))
            val indicator = Logger2.wrapStream(MapOperator(stateSubject, ModeCallback(8), 5)).firstItem().ignoreItem()
            // Throws NullPointerException with this message if the indicator chain returned null.
            Objects.requireNonNull(indicator, "subscriptionIndicator is null")
            return Logger2.wrapSource(ZipOperator(source, indicator, 2)).ignoreItems()
        }

    override fun getLastFetchTime(): Long {
        return (settings.delegate as TaggedDelegate).getLastFetchTime()
    }

    override fun getAll(): Map<*, *> {
        return (settings.delegate as TaggedDelegate).getAll()
    }

    // Registers for config updates once enabled after the first run, and unregisters when disabled.
    fun updateListener() {
        if (enabled) {
            // The null check keeps repeated enabled calls from adding a second registration to the
            // set.
            if (subscription == null && !firstRun) {
                val callback = StoreCallback(this, 13)
                val delegate = settings.delegate as TaggedDelegate
                val updateCallback = ConfigUpdateCallback(callback)
                val registration = ConfigUpdateRegistration(delegate.core as ConfigCore, updateCallback)
                val updateListeners = (delegate.core as ConfigCore).updateListeners
                // Adding and refreshing happen under the set's own lock, the same lock the removal
                // below takes, so the two never interleave on the set.
                val handle = synchronized(updateListeners) {
                    (updateListeners.first as LinkedHashSet<Any?>).add(registration)
                    updateListeners.refresh()
                    // The handle carries the set and the registration, so removal needs neither
                    // the delegate nor the core.
                    ActivityLaunch(6, updateListeners, registration, false)
                }
                subscription = TaggedWrapper(handle)
            }
        } else {
            // With nothing registered this branch does nothing; otherwise it removes the stored
            // registration and clears subscription so a later enable registers anew.
            val current = subscription
            if (current != null) {
                val handle = current.handle as ActivityLaunch
                val updateListeners = handle.container as ListenerSet
                val registration = handle.item as ConfigUpdateRegistration
                synchronized(updateListeners) {
                    (updateListeners.first as LinkedHashSet<Any?>).remove(registration)
                }
                subscription = null
            }
        }
    }
}
