/*
 * MultiHolder is one class that takes on one of several roles, chosen by the constructor that
 * built it and recorded in kind. The two slots value0 and value1 hold that role's data: an image
 * format and quality, a growable list of long ids with its count, a char buffer with its length,
 * dialog parameters with a theme value, an item layout with a view-holder creator, an account
 * store with a version code, or a task with a route index. Each method casts value0 to the type
 * its role's constructor stored. Calling a method meant for another role therefore fails with a
 * ClassCastException.
 */
package app.tasks

import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import androidx.appcompat.app.AlertController.RecycleListView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import analytics.AppInfo
import app.dispatch3.AccountSource
import app.order.ui.FocusState
import app.order.ui.PickupAction
import app.order.ui.OrderEvent
import app.pickup4.FlowStep
import app.pickup4.ActionConsumer
import app.tiles.StepFunction
import app.swipe.ActionRunnable
import app.swipe.IndexProvider
import app.wrapper2.HolderProvider
import app.ui5.DispatchTask
import app.route.RoutePoint
import app.util4.KeyValuePair
import app.order2.OrderFlowArgs
import app.values.NamedValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Arrays
import java.util.UUID
import kotlin.coroutines.CoroutineContext

open class MultiHolder : d9.b_2<Bitmap, ByteArray>, ActionRunnable, IndexProvider, FlowStep, HolderProvider {
    /**
     * Role selector set by every constructor; toString branches on it (5 and 12), and the
     * constructors at 82 and 109 branch on it too.
     */
    @JvmField
    var kind: Int = 0

    /**
     * Role payload whose runtime type depends on the constructor; methods cast it without
     * checking.
     */
    @JvmField
    var value0: Any? = null

    /**
     * Integer companion to value0: quality, used length or count, layout id, route index, or
     * version code, depending on the role.
     */
    @JvmField
    var value1 = 0

    /** Cache layout (kind 12): the lookup cache of the given size, as the geocoding service keeps its addresses. */
    @JvmField
    var value: Any? = null

    /**
     * Only kind is set; tag is ignored, so value0 stays null and value1 stays 0.
     */
    constructor(tag: Char, kind: Int) {
        this.kind = kind
    }

    constructor(obj: Any?, size: Int, kind: Int) {
        this.kind = kind
        value0 = obj
        value1 = size
    }

    /**
     * Delegates to the context constructor below, so the holder ends up with kind 7 whatever value
     * is passed.
     */
    constructor(context: Context) : this(context, k.f_2.f(context, 0))

    /**
     * Resolves to the (size, kind) constructor, so the cache map is created before value0 receives
     * the callback that onUpgradeDatabase later casts and calls.
     */
    constructor(callback: e0.c_2, size: Int) : this(size, 3) {
        value0 = callback
    }

    constructor(itemLayout: Int, kind: Int, converter: (View) -> Any?) {
        this.kind = kind
        value1 = itemLayout
        value0 = converter
    }

    /** A list's item holder of kind 13: the item layout and the creator of each item's view holder. */
    constructor(itemLayout: Int, converter: (View) -> Any?) : this(itemLayout, 13, converter)

    /**
     * Kind 15 gets an empty 20-slot KeyValuePair array; any other kind becomes the encoder used by
     * f, set to JPEG at quality 100.
     */
    constructor(kind: Int, mode: Byte) : super() {
        this.kind = kind
        when (kind) {
            15 -> value0 = arrayOfNulls<KeyValuePair>(20)
            else -> {
                value0 = Bitmap.CompressFormat.JPEG
                value1 = 100
            }
        }
    }

    /**
     * Kind is always 7 here; the parameter named kind is kept in value1 and passed by buildDialog
     * as the second argument when the dialog is created.
     */
    constructor(context: Context, kind: Int) {
        this.kind = 7
        value0 = k.c_2(ContextThemeWrapper(context, k.f_2.f(context, kind)))
        value1 = kind
    }

    constructor(resId: Int, text: String) {
        this.kind = 4
        value1 = resId
        value0 = text
    }

    /** The recent results kept by a holder built with a size (addresses by key), the least recently used dropped past it. */
    @JvmField
    var map: app.cache.CacheMap<Any?, Any?>? = null

    /**
     * The cache map is created for every kind; only kind 12 also fills value0 and value.
     */
    constructor(size: Int, kind: Int) {
        this.kind = kind
        map = app.cache.CacheMap(size)
        when (kind) {
            12 -> {
                value1 = size
                value0 = NamedValue(this, size)
                value = app.cache.LookupCache(size)
            }

            else -> value1 = size
        }
    }

    /**
     * Kind 18: getIndex returns flag and refresh runs action. The destination event is sent only
     * for a valid point index, so with 3 route points a flag of 3 sends nothing.
     */
    constructor(destination: ActionConsumer, setting: OrderFlowArgs, flag: Int, action: DispatchTask) {
        kind = 18
        value1 = flag
        value0 = action
        if (flag < setting.currentRoute.points.size) {
            val point: RoutePoint = setting.currentRoute.point(flag)
            destination.accept(OrderEvent(PickupAction.SET_DESTINATION_VALUE, point))
        }
    }

    @Throws(PackageManager.NameNotFoundException::class)
    constructor(context: Context, workContext: CoroutineContext) {
        // runCatching turns any lookup failure into -1, which then becomes both the store's
        // version and value1.
        val versionCode = runCatching {
            context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        }.getOrDefault(-1)

        this.kind = 6
        value0 = AccountSource(context, versionCode, workContext)
        value1 = versionCode
        // The load runs on a new scope, so the constructor returns before the app id is read or
        // created.
        CoroutineScope(workContext).launch {
            fetchAppInfo()
        }
    }

    /**
     * Applies step functions 11 to 14 in order, with the second step going through n instead of w;
     * destinationSource mirrors this with steps 15 to 18.
     */
    override fun pickupSource(source: z60.l<*>): z60.l<*> = source
        .w(StepFunction(11))
        .n(StepFunction(12))
        .w(StepFunction(13))
        .w(StepFunction(14))

    override fun pickupState(): FocusState = FocusState(false, false)

    override fun destinationSource(source: z60.l<*>): z60.l<*> = source
        .w(StepFunction(15))
        .n(StepFunction(16))
        .n(StepFunction(17))
        .w(StepFunction(18))

    /**
     * Unlike pickupState, both flags are true here.
     */
    override fun destinationState(): FocusState = FocusState(true, true)

    /**
     * Compresses the bitmap into memory with the format and quality set by the constructor at 82,
     * for example JPEG at 100, and returns the bytes wrapped.
     */
    override fun f(resource: r8.x_2<Bitmap>, options: p8.h_2): r8.x_2<ByteArray> {
        val outputStream = ByteArrayOutputStream()
        resource.get().compress(value0 as Bitmap.CompressFormat, value1, outputStream)
        resource.b()
        return b9.a_2(outputStream.toByteArray())
    }

    override fun getIndex(): Int = value1

    override fun refresh() {
        (value0 as DispatchTask).run()
    }

    override fun targetAction(): PickupAction = PickupAction.SET_DESTINATION_VALUE

    /**
     * Jumps the bottom sheet to the state stored in value1 and always returns true.
     */
    fun onSheetClick(source: View): Boolean {
        (value0 as BottomSheetBehavior<*>).G(value1)
        return true
    }

    override fun toString(): String = when (kind) {
        // Only the used prefix becomes text: buffer "abcdef" with value1 3 gives "abc".
        5 -> String(value0 as CharArray, 0, value1)
        12 -> (value0 as NamedValue<*>).toString()
        else -> super.toString()
    }

    /**
     * Removes only the first match by shifting later ids left one slot. For example, [4, 7, 9]
     * with count 3, after removing 7, becomes [4, 9, 9] with count 2; the slot past the count is
     * ignored.
     */
    fun removeId(id: Long) {
        val size = value1
        for (i in 0 until size) {
            if (id == (value0 as LongArray)[i]) {
                for (j in i until value1 - 1) {
                    (value0 as LongArray)[j] = (value0 as LongArray)[j + 1]
                }
                value1--
                break
            }
        }
    }

    /**
     * Linear scan limited to the first value1 entries, so stale slots beyond the count never
     * match.
     */
    fun containsId(id: Long): Boolean {
        for (i in 0 until value1) {
            if ((value0 as LongArray)[i] == id) return true
        }
        return false
    }

    /**
     * Duplicates are skipped. A full array at least doubles, so 4 slots holding 4 ids grow to 8.
     */
    fun addId(id: Long) {
        if (!containsId(id)) {
            val index = value1
            if (index >= (value0 as LongArray).size) {
                value0 = Arrays.copyOf(value0 as LongArray, Math.max(index + 1, (value0 as LongArray).size * 2))
            }
            (value0 as LongArray)[index] = id
            if (index >= value1) value1 = index + 1
        }
    }

    /**
     * Each call makes a fresh random id and persists it with the store's version, replacing any
     * earlier id.
     */
    fun createAppInfo(): AppInfo {
        val appId = UUID.randomUUID().toString()
        val info = AppInfo(appId, value1)
        val store = value0 as AccountSource
        store.preferences().edit().putInt("app_version", store.appVersion).putString("sdk_app_id", appId).apply()
        return info
    }

    fun buildDialog(): k.f_2 {
        val params = value0 as k.c_2
        val dialog = k.f_2(params.a, value1)
        val manager = dialog.f

        // A custom view set in params.e goes to manager.u on its own; the title and icon are
        // applied only when there is no such view.
        when (val view = params.e) {
            null -> {
                params.d?.let { title ->
                    manager.d = title
                    manager.s?.text = title
                }
                params.c?.let { icon ->
                    manager.q = icon
                    manager.r?.apply {
                        visibility = View.VISIBLE
                        setImageDrawable(icon)
                    }
                }
            }

            else -> manager.u = view
        }

        params.f?.let { msg ->
            manager.e = msg
            manager.t?.text = msg
        }
        params.g?.let { manager.b(DialogInterface.BUTTON_POSITIVE, it, params.h) }
        params.i?.let { manager.b(DialogInterface.BUTTON_NEGATIVE, it, params.j) }
        // A list is built only when params.m or params.n exists; an adapter in params.n takes
        // precedence over one built from params.m.
        if (params.m != null || params.n != null) {
            val listView = params.b.inflate(manager.y, null) as RecycleListView
            // params.p picks the row layout and, further down, switches the list to single-choice
            // mode.
            val layoutId = if (params.p) manager.z else manager.A

            manager.v = params.n ?: k.d_2(params.a, layoutId, android.R.id.text1, params.m)
            manager.w = params.q

            if (params.o != null) {
                listView.onItemClickListener = k.b_2(params, manager)
            }
            if (params.p) listView.choiceMode = AbsListView.CHOICE_MODE_SINGLE

            manager.f = listView
        }

        dialog.setCancelable(params.k)
        // Outside touches cancel the dialog only when it is cancelable.
        if (params.k) dialog.setCanceledOnTouchOutside(true)

        dialog.setOnCancelListener(null)
        dialog.setOnDismissListener(null)

        params.l?.let(dialog::setOnKeyListener)
        return dialog
    }

    /**
     * Stores the resolved text and listener that buildDialog later attaches as the positive
     * button.
     */
    fun setButton(textId: Int, listener: DialogInterface.OnClickListener?) {
        (value0 as k.c_2).let {
            it.g = it.a.getText(textId)
            it.h = listener
        }
    }

    fun appendText(text: String) {
        val length = text.length
        // Empty text returns early without touching the buffer.
        if (length != 0) {
            ensureCharCapacity(value1, length)
            val endIndex2 = value1
            text.toCharArray(value0 as CharArray, endIndex2, 0, text.length)
            value1 = endIndex2 + length
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun recycleBuffer() {
        val pool = gc0.d_2.c
        val buffer = value0 as CharArray
        // The pool's total is read and updated under its lock, so concurrent returns cannot push
        // it past the limit.
        synchronized(pool) {
            val total = pool.a
            // The buffer is only kept while the pool stays under its size limit.
            if (buffer.size + total < gc0.c_2.a) {
                pool.a = total + buffer.size
                (pool.b as ArrayDeque<CharArray>).addLast(buffer)
            }
        }
    }

    /**
     * Grows when capacity is at most the needed length. With size 10, increment 3 and a 12-char
     * buffer, it grows to 20; with increment 30 it grows to 40.
     */
    fun ensureCharCapacity(size: Int, increment: Int) {
        val size1 = increment + size
        val buffer = value0 as CharArray
        if (buffer.size <= size1) {
            value0 = buffer.copyOf(if (size1 < size * 2) size * 2 else size1)
        }
    }

    fun onUpgradeDatabase(db: q7.b_2, oldVersion: Int, newVersion: Int) {
        (value0 as e0.c_2).e(h7.a_2(db), oldVersion, newVersion)
    }

    @Suppress("UNCHECKED_CAST")
    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val creator = value0 as (View) -> RecyclerView.ViewHolder
        // Inflating against parent without attaching keeps the parent's layout params and leaves
        // attaching to RecyclerView.
        val inflater = LayoutInflater.from(parent.context).inflate(value1, parent, false)
        return creator.invoke(inflater)
    }

    @Suppress("UNCHECKED_CAST")
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return (value0 as (View) -> RecyclerView.ViewHolder).invoke(LayoutInflater.from(parent.context).inflate(value1, parent, false))
    }

    suspend fun fetchAppInfo(): AppInfo {
        val store = value0 as AccountSource
        // Preferences are read on the store's work context; a missing id yields null, which falls
        // through to createAppInfo.
        val stored = withContext(store.workContext) {
            val prefs = store.preferences()
            prefs.getString("sdk_app_id", null)?.let { AppInfo(it, prefs.getInt("app_version", 0)) }
        }
        return stored ?: createAppInfo()
    }

    companion object {
        @JvmStatic
        fun deleteDatabaseFile(fileName: String) {
            val start = fileName
            // The in-memory name has no file, so nothing is deleted for it, whatever its case.
            if (!start.equals(":memory:", ignoreCase = true)) {
                var contentStartLength = start.length - 1
                var markerStart = 0
                var length = false

                // Trim whitespace and control characters from both ends.
                while (markerStart <= contentStartLength) {
                    // The flag switches the scan from the front to the back: leading characters
                    // with code at most 32 are skipped first, then trailing ones. " db " trims to
                    // "db".
                    val isSkip = if (length) {
                        start[contentStartLength].code <= 32
                    } else {
                        start[markerStart].code <= 32
                    }

                    if (!length) {
                        if (!isSkip) {
                            length = true
                        } else {
                            markerStart++
                        }
                    } else if (!isSkip) {
                        break
                    } else {
                        contentStartLength--
                    }
                }

                if (!start
                        .subSequence(markerStart, contentStartLength + 1)
                        .toString()
                        .isEmpty()
                ) {
                    // Deletion uses the untrimmed name, and failures are only logged.
                    Log.w("SupportSQLite", "deleting the database file: $start")
                    try {
                        SQLiteDatabase.deleteDatabase(File(start))
                    } catch (e: Exception) {
                        Log.w("SupportSQLite", "delete failed: ", e)
                    }
                }
            }
        }
    }
}
