/*
 * Provides a base class with two untyped slots, primary and secondary, whose meaning is set by the
 * constructor that ran. The layouts are: a listener set with the last dispatched value, a
 * mutex-guarded lazily created fetcher, a reusable two-int range array, parallel lists of state
 * arrays and values built into a result, JSON parameters with a logger, a menu item wrapper cache,
 * a broadcast receiver with its host, and a context with a data class for a MediaStore loader.
 * Each method casts the slots to its own layout, so it only works on an instance built by the
 * matching constructor. Subclasses supply createResult, createIntentFilter and the other abstract
 * hooks.
 */
package app.state

import android.content.Context
import android.content.IntentFilter
import android.hardware.camera2.CameraDevice
import android.net.Uri
import android.view.MenuItem
import app.list2.ListenableValue
import app.list2.ViewLifecycle
import camera.CameraDeviceStateCallback
import collection.ItemMap
import com.google.android.gms.internal.measurement.b4_2
import fetch.ModelFetcher
import host.ReceiverHost
import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Collections
import java.util.Objects
import json.JsonException
import json.JsonParams
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import loader.Loader
import app.state.DataSourceFactory as LoaderFactory
import loader.MultiLoaderFactory
import logging.Logger
import mediastore.MediaStoreUriLoader
import menu.CompatMenuItem
import model.ModelResult
import options.Options
import pool.Slot
import pool.SlotEvent
import receiver.StateReceiver
import registry.Registry
import text.TextUtil
import time.TimeSource
import wrapper.MenuItemWrapper

abstract class StateTracker : ListenableValue, LoaderFactory {

    var primary: Any? = null
    var secondary: Any? = null

    constructor(first: Any?, second: Any?) {
        primary = first
        secondary = second
    }

    constructor(timeSource: TimeSource) {
        primary = timeSource
        // secondary records the time at construction.
        secondary = timeSource.now()
    }

    constructor(kind: Int, flag: Boolean) {
        // kind 2 leaves primary null for initFetcher. kind 6 sets up the listener layout, 10 the
        // range array, and 13 the logger and JSON parameters. Every other kind sets up the
        // parallel state and value lists.
        when (kind) {
            2 -> secondary = Mutex()
            6 -> primary = LinkedHashSet<Any?>()
            10 -> secondary = IntArray(2)
            13 -> {
                primary = Logger.forClass(javaClass)
                secondary = JsonParams()
            }
            else -> {
                primary = ArrayList<Any?>()
                secondary = ArrayList<Any?>()
            }
        }
    }

    constructor(context: Context) {
        primary = context
    }

    constructor(camera: CameraDevice, callback: CameraDeviceStateCallback) {
        primary = camera
        secondary = callback
    }

    constructor(count: Int) {
        secondary = ArrayList<Any?>()
        // Preallocates count empty Slots. A count of zero or less leaves the list empty.
        for (index in 0 until count) {
            (secondary as ArrayList<Any?>).add(Slot())
        }
    }

    constructor(set: Set<*>) {
        secondary = Registry(0)
        // A null set throws NullPointerException. primary is a read-only view, so later changes to
        // the caller's set still show through it.
        Objects.requireNonNull(set)
        primary = Collections.unmodifiableSet(set)
    }

    constructor(host: ReceiverHost) {
        secondary = host
    }

    constructor()

    open fun wrapMenuItem(item: MenuItem): MenuItem {
        // Only CompatMenuItem instances are wrapped. Wrappers are cached, so the same item returns
        // the same wrapper on later calls.
        if (item !is CompatMenuItem) {
            return item
        }
        if (secondary == null) {
            secondary = ItemMap<MenuItem, MenuItem>(0)
        }
        var wrapped = (secondary as ItemMap<MenuItem, MenuItem>)[item]
        if (wrapped == null) {
            wrapped = MenuItemWrapper(primary as Context, item)
            (secondary as ItemMap<MenuItem, MenuItem>).put(item, wrapped)
        }
        return wrapped!!
    }

    open fun setRangeBounds(start: Int, end: Int): IntArray? {
        // Negative or equal bounds return null. Otherwise the single shared array is overwritten
        // and returned, so earlier results change too. For example, (3, 7) gives [3, 7] and (5, 5)
        // gives null; start greater than end is accepted.
        return if (start < 0 || end < 0 || start == end) {
            null
        } else (secondary as IntArray).apply {
            this[0] = start
            this[1] = end
        }
    }

    fun getText(): String {
        val text = primary as String?
        if (text == null) {
            throw UninitializedPropertyAccessException("lateinit property text has not been initialized")
        }
        return text
    }

    /** Listener layout: the listeners, in the first slot. */
    val listeners: Any?
        get() = primary

    /** Listener layout: the value last dispatched, in the second slot. */
    val state: Any?
        get() = secondary

    fun dispatchValueChanged(value: Any?) {
        // The value is stored before notifying, so listeners that read state already see it.
        // Iterating a copy lets a listener unregister during the loop.
        secondary = value
        // Iterate over a copy so listeners may unregister while being notified.
        for (listener in LinkedHashSet<Any?>(primary as LinkedHashSet<*>)) {
            (listener as ViewLifecycle).onValueChanged(value)
        }
    }

    fun dispatchValueCleared(cause: Any?) {
        // The value is cleared before observers are notified, matching the order in
        // dispatchValueChanged.
        secondary = null
        for (observer in LinkedHashSet<Any?>(primary as LinkedHashSet<*>)) {
            (observer as ViewLifecycle).onValueCleared(cause)
        }
    }

    open fun registerStateReceiver() {
        // Unregistering first means repeated calls never leave two registrations. An empty filter
        // returns with nothing registered.
        unregisterStateReceiver()
        val intentFilter = createIntentFilter()
        if (intentFilter.countActions() == 0) {
            return
        }
        if (primary == null) {
            // The receiver is created once and reused until unregisterStateReceiver clears it.
            primary = StateReceiver(5, this, false)
        }
        (secondary as ReceiverHost).context.registerReceiver(primary as StateReceiver, intentFilter)
    }

    override fun createDataSource(factory: MultiLoaderFactory): Loader {
        // Both inner loaders are built for the same data class, one from File models and one from
        // Uri models.
        val dataClass = secondary as Class<*>
        return MediaStoreUriLoader(
            primary as Context,
            factory.build(File::class.java, dataClass),
            factory.build(Uri::class.java, dataClass),
            dataClass
        )
    }

    override fun addListener(listener: ViewLifecycle) {
        (primary as LinkedHashSet<Any?>).add(listener)
        // A new listener immediately receives the current value, unless no value is set.
        val value = secondary
        if (value != null) {
            listener.onValueChanged(value)
        }
    }

    /**
     * Appending to both lists together keeps state arrays and values aligned by index.
     */
    open fun addStateArray(obj: Any?, stateArray: IntArray) {
        (primary as ArrayList<IntArray>).add(stateArray)
        (secondary as ArrayList<Any?>).add(obj)
    }

    fun addOptionalParameter(key: String?, value: String?) {
        // Empty or missing values are skipped silently, and encoding or JSON failures are logged
        // instead of thrown.
        if (TextUtil.hasText(value)) {
            try {
                (secondary as JsonParams).put(URLEncoder.encode(value, "UTF-8"), key)
            } catch (e: JsonException) {
                (primary as Logger).error("Error adding optional delivery parameter to json object.", e)
            } catch (e2: UnsupportedEncodingException) {
                (primary as Logger).error("Error adding optional delivery parameter to json object.", e2)
            }
        }
    }

    fun addRequiredParameter(obj: Any?, key: String?) {
        // A null value throws, unlike addOptionalParameter.
        if (obj == null) {
            throw RuntimeException("Empty required parameter: $key")
        }
        (secondary as JsonParams).put(obj, key)
    }

    fun addEncodedParameter(key: String?, value: String?) {
        // Runs the same text check as addOptionalParameter, but a missing value throws instead of
        // being skipped.
        if (!TextUtil.hasText(value)) {
            throw RuntimeException("Empty required parameter: $key")
        }
        (secondary as JsonParams).put(URLEncoder.encode(value, "UTF-8"), key)
    }

    /**
     * Adds a value for a state: with enabled false the value of the disabled state, else the value
     * of every other state. A resolved theme colour is added as its colour.
     */
    fun addState(value: Any, enabled: Boolean = true) {
        val v = if (value is colors.ResolvedColor) value.color else value
        // An empty state array matches any state set. In a ColorStateList, which takes the first
        // matching entry, anything added after it would never be reached.
        addStateArray(v, if (enabled) IntArray(0) else intArrayOf(-android.R.attr.state_enabled))
    }

    /** The result of the states added, in order (a ColorStateList for a colour builder). */
    fun build(): Any? = buildStateResult()

    open fun buildStateResult(): Any? {
        return createResult(
            (primary as ArrayList<IntArray>).zip(secondary as ArrayList<Any?>) as ArrayList<Pair<IntArray, Any?>>
        )
    }

    open fun unregisterStateReceiver() {
        // With no receiver registered, this returns immediately. The IllegalArgumentException that
        // unregisterReceiver throws for an unknown receiver is ignored, and primary is cleared
        // either way so the next registration creates a new receiver.
        val x = primary as StateReceiver? ?: return
        try {
            (secondary as ReceiverHost).context.unregisterReceiver(x)
        } catch (e: IllegalArgumentException) {
        }
        primary = null
    }

    suspend fun initFetcher(context: Context, flag: Boolean): ModelResult {
        val mutex = secondary as Mutex
        // The mutex makes concurrent callers create at most one fetcher.
        mutex.withLock {
            if (primary == null) {
                val applicationContext = context.applicationContext
                primary = ModelFetcher(0)
            }
        }
        if (primary == null) {
            throw UninitializedPropertyAccessException("lateinit property fetcher has not been initialized")
        }
        return ModelResult()
    }

    abstract fun prepare()

    abstract fun createResult(pairs: ArrayList<Pair<IntArray, Any?>>): Any?

    abstract fun finish()

    abstract fun computeRange(position: Int): IntArray

    abstract fun onSlotEvent(event: SlotEvent)

    abstract fun refresh()

    abstract fun pause()

    abstract fun resume()

    abstract fun applyOptions(options: Options)

    abstract fun canDrop(from: Int, to: Int): Boolean

    abstract fun canMove(from: Int, to: Int): Boolean

    abstract fun reset()

    abstract fun createIntentFilter(): IntentFilter

    abstract fun findRange(position: Int): IntArray

    abstract fun getCount(): Int

    abstract fun getLabel(): String

    companion object {
        // Bits in mask clear the matching state (or drop its default) before the state set is built.
        @JvmStatic
        fun addDrawableState(
            tracker: StateTracker,
            value: Any?,
            enabled: Boolean?,
            checked: Boolean?,
            selected: Boolean?,
            mask: Int
        ) {
            var enabledState = enabled
            var checkedState = checked
            var selectedState = selected
            var activatedState: Boolean? = true
            // Mask bits 2, 4, 0x10, 0x20, 0x40 and 0x80 drop the enabled, pressed, focused,
            // checked, selected and activated entries. Pressed, focused and activated default to
            // true when not masked.
            if ((mask and 2) != 0) {
                enabledState = null
            }
            val pressedState: Boolean? = if ((mask and 4) != 0) null else true
            val focusedState: Boolean? = if ((mask and 0x10) != 0) null else true
            if ((mask and 0x20) != 0) {
                checkedState = null
            }
            if ((mask and 0x40) != 0) {
                selectedState = null
            }
            if ((mask and 0x80) != 0) {
                activatedState = null
            }
            val any = ArrayList<Int>()
            // A negative attribute means the state must be absent. Example: enabled true, checked
            // null, selected false and mask 0x14 give [state_enabled, -state_selected,
            // state_activated].
            if (enabledState != null) {
                any.add(if (enabledState) android.R.attr.state_enabled else -android.R.attr.state_enabled)
            }
            if (pressedState != null) {
                any.add(if (pressedState) android.R.attr.state_pressed else -android.R.attr.state_pressed)
            }
            if (focusedState != null) {
                any.add(if (focusedState) android.R.attr.state_focused else -android.R.attr.state_focused)
            }
            if (checkedState != null) {
                any.add(if (checkedState) android.R.attr.state_checked else -android.R.attr.state_checked)
            }
            if (selectedState != null) {
                any.add(if (selectedState) android.R.attr.state_selected else -android.R.attr.state_selected)
            }
            if (activatedState != null) {
                any.add(if (activatedState) android.R.attr.state_activated else -android.R.attr.state_activated)
            }
            (tracker.primary as ArrayList<Any>).add(any.toIntArray())
            (tracker.secondary as ArrayList<Any?>).add(value)
        }

        @JvmStatic
        fun progressFraction(value: Int, start: Int, range: Int): Float {
            // Example: value 30, start 10 and range 40 pass 0.5 along with bounds 0 and 1. A range
            // of zero divides by zero in floating point before the call.
            return b4_2.e((value - start).toFloat() / range, 0f, 1f)
        }
    }
}
