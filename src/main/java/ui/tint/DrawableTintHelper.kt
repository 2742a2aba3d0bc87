/*
 * Holds six untyped slots whose contents depend on which constructor built the object, and serves
 * several unrelated roles from them: tint tables and color state lists for AppCompat drawables,
 * entry and value streams, the ride layout and a coroutine setup. Each method casts the slots it
 * reads to the type its role needs, so it works only on an instance built by the matching
 * constructor; otherwise the cast throws ClassCastException. getTintListForDrawableRes reads the
 * tables from the Int constructor, and the stream methods read repositories or stores from the
 * set-based constructors. The companion builds button tint lists, rating bar layers and color
 * filters without any instance state.
 */
package ui.tint

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import androidx.lifecycle.g_2
import callbacks.DoneCallback
import tb.Assert
import content.ColorStateListCache
import coroutines.CoroutineLambdaBase
import app.work.EventSource
import executor.ExecutorFactory
import analytics.SchedulerHolder
import filtering.FilterPredicate
import app.stops.SelectorFunction
import graphics.ColorBlend
import loading.EntryLoader
import ao.Loggers
import app.mapping.MappingFunction
import adapters.SourceAdapter
import app.ride.RideStatusSource
import app.ride.RideHolder
import formatting.RideFormatter
import app.callbacks.ImageLoader
import app.flow3.ShelfStore
import app.flow3.ValueStore
import app.flow3.FontStore
import app.dispatch13.DispatchWrapper
import app.flow3.StateHolder
import processing.ProcessingConfig
import processing.ProcessingHandler
import reactive.Observable
import repository.EntryRepository
import app.flow3.EntryStore
import repository.ValueRepository
import kotlinx.coroutines.CoroutineScope
import app.api.ServiceConfig
import app.services.ServiceProvider
import session.SessionController
import sn.com.senexpat.dakar.passager.R
import tasks.ContextTask
import tracking.Tracker
import widget.DrawableCache
import widget.PorterDuffColors
import app.dispatch12.ThemeAttrs
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.ScheduledExecutorService
import java.util.stream.Collectors

class DrawableTintHelper : app.walletstate.WalletSelectionState {

    /**
     * primary and secondary are vals with no initializer, so every constructor must assign both
     * exactly once; the other slots start as null and stay null wherever a constructor leaves them
     * out.
     */
    @JvmField
    val primary: Any?

    @JvmField
    val secondary: Any?

    @JvmField
    var tertiary: Any? = null

    @JvmField
    var quaternary: Any? = null

    @JvmField
    var quinary: Any? = null

    @JvmField
    var senary: Any? = null

    /** The payment methods the helper offers; none until the payment screens set them. */
    @JvmField
    var methods: Set<Any?> = emptySet()

    /** The ride layout's status source and ride holder, as the main screen reads them. */
    @JvmField
    var statusSource: Any? = null

    @JvmField
    var rideHolder: Any? = null


    /**
     * primary stores the application context, while the ContextTask in secondary is given the
     * context as passed in.
     */
    constructor(context: Context, config: ProcessingConfig, handler: ProcessingHandler) {
        val task = ContextTask(context, 15)
        val service: ExecutorService = ExecutorFactory.getExecutor(context)
        val scheduler: ScheduledExecutorService = SchedulerHolder.executor
        primary = context.applicationContext
        Assert.notNull(config)
        quinary = config
        Assert.notNull(handler)
        senary = handler
        secondary = task
        Assert.notNull(service)
        tertiary = service
        Assert.notNull(scheduler)
        quaternary = scheduler
    }

    constructor(
        stateHolder: StateHolder,
        provider: ServiceProvider,
        config: ServiceConfig,
        eventSource: EventSource,
        sessionController: SessionController
    ) {
        // primary holds a logger for this class instead of a context; the other slots take the
        // five arguments in order.
        primary = Loggers.forClass(DrawableTintHelper::class.java)
        secondary = stateHolder
        tertiary = provider
        quaternary = config
        quinary = eventSource
        senary = sessionController
    }

    /**
     * Any value other than 5 builds the tint tables that getTintListForDrawableRes reads from
     * secondary, quinary and senary. With 5, quaternary, quinary and senary stay null, so a tint
     * lookup on such an instance fails at the IntArray cast.
     */
    constructor(i: Int) {
        when (i) {
            5 -> {
                // The first table is the selection state's options by id.
                primary = optionsById
                secondary = HashMap<Any?, Any?>()
                tertiary = Collections.EMPTY_LIST
            }
            else -> {
                // Drawables tinted with colorControlNormal in SRC_IN mode
                primary = intArrayOf(
                    R.drawable.abc_textfield_search_default_mtrl_alpha,
                    R.drawable.abc_textfield_default_mtrl_alpha,
                    R.drawable.abc_ab_share_pack_mtrl_alpha
                )
                // Drawables tinted with the colorControlNormal state list
                secondary = intArrayOf(
                    R.drawable.abc_ic_commit_search_api_mtrl_alpha,
                    R.drawable.abc_seekbar_tick_mark_material,
                    R.drawable.abc_ic_menu_share_mtrl_alpha,
                    R.drawable.abc_ic_menu_copy_mtrl_am_alpha,
                    R.drawable.abc_ic_menu_cut_mtrl_alpha,
                    R.drawable.abc_ic_menu_selectall_mtrl_alpha,
                    R.drawable.abc_ic_menu_paste_mtrl_am_alpha
                )
                tertiary = intArrayOf(
                    R.drawable.abc_textfield_activated_mtrl_alpha,
                    R.drawable.abc_textfield_search_activated_mtrl_alpha,
                    R.drawable.abc_cab_background_top_mtrl_alpha,
                    R.drawable.abc_text_cursor_material,
                    R.drawable.abc_text_select_handle_left_mtrl,
                    R.drawable.abc_text_select_handle_middle_mtrl,
                    R.drawable.abc_text_select_handle_right_mtrl
                )
                quaternary = intArrayOf(
                    R.drawable.abc_popup_background_mtrl_mult,
                    R.drawable.abc_cab_background_internal_bg,
                    R.drawable.abc_menu_hardkey_panel_mtrl_mult
                )
                // Drawables tinted with the default tint list
                quinary = intArrayOf(
                    R.drawable.abc_tab_indicator_material,
                    R.drawable.abc_textfield_search_material
                )
                // Drawables tinted with the checkable button tint list
                senary = intArrayOf(
                    R.drawable.abc_btn_check_material,
                    R.drawable.abc_btn_radio_material,
                    R.drawable.abc_btn_check_material_anim,
                    R.drawable.abc_btn_radio_material_anim
                )
            }
        }
    }

    constructor(entries: Set<*>, repository: EntryRepository, valueRepository: ValueRepository, tracker: Tracker, store: EntryStore) {
        primary = entries
        // secondary is derived from entries: each one is mapped by MappingFunction(29), only those
        // passing FilterPredicate(19) are kept, and the set drops mapped duplicates, so it can be
        // smaller than entries. An empty entries set gives an empty set.
        secondary = entries.stream().map(MappingFunction(29)).filter(FilterPredicate(19)).collect(Collectors.toSet())
        tertiary = repository
        quaternary = valueRepository
        quinary = tracker
        senary = store
    }

    /**
     * The ride layout: the source adapter, the ride status source, the ride holder, the formatter
     * and the image loader of the main screen's rides.
     */
    constructor(sourceAdapter: SourceAdapter, statusSource: RideStatusSource, rideHolder: RideHolder, formatter: RideFormatter, images: ImageLoader) {
        primary = sourceAdapter
        secondary = statusSource
        tertiary = rideHolder
        quaternary = formatter
        quinary = images
        // The status source and ride holder are also kept in secondary and tertiary; senary stays
        // null.
        this.statusSource = statusSource
        this.rideHolder = rideHolder
    }

    /**
     * The graph's layout: the same set and mapped set, then the shelf store, the value store, the
     * metadata repository and the font store the graph hands in.
     */
    constructor(entries: Set<*>, shelfStore: ShelfStore, valueStore: ValueStore, repository: DispatchWrapper, fontStore: FontStore) {
        primary = entries
        // This uses the same derivation as the entry-repository constructor, so both layouts hold
        // the same primary and secondary for the same entries.
        secondary = entries.stream().map(MappingFunction(29)).filter(FilterPredicate(19)).collect(Collectors.toSet())
        tertiary = shelfStore
        quaternary = valueStore
        quinary = repository
        senary = fontStore
    }

    constructor(liveData: g_2, block: Function2<*, *, *>, scope: CoroutineScope, onDone: DoneCallback) {
        primary = liveData
        // The cast requires block to be a CoroutineLambdaBase and throws ClassCastException for
        // any other Function2; senary stays null.
        secondary = block as CoroutineLambdaBase
        tertiary = scope
        quaternary = onDone
    }

    /**
     * Needs the entry-repository constructor, because observeEntries casts tertiary to
     * EntryRepository and this method casts quaternary to ValueRepository. Each entry emission
     * passes through SelectorFunction(16), and SelectorFunction(20) merges the latest result of
     * each side.
     */
    fun observeCombined(): Observable<*> {
        return Observable.combineLatest<Any?>(
            observeEntries().map<Any?>(SelectorFunction(16)),
            (quaternary as ValueRepository).observe(),
            SelectorFunction(20)
        )
    }

    /** The graph's layout: the value store's values, those there now and then each update. */
    fun observe(): z60.l<Any?> = z60.l.of((quaternary as ValueStore).currentValues())

    /** The wallet's balances as the top-up screen reads them: the value store's values, as [observe] gives them. */
    fun load(): z60.l<Any?> = observe()

    /**
     * The entries of the entry repository, each once loaded: [observeEntries]; in the graph's layout,
     * the merchants of the shelf store (those there now, then each change; with none yet, as the server
     * sends them after sign-in, from the first change).
     */
    fun loadAllTasks(): z60.l<Any?> {
        // The safe cast sends any instance not built with a ShelfStore to observeEntries, which in
        // turn needs an EntryRepository in tertiary.
        val shelf = tertiary as? app.flow3.ShelfStore ?: return z60.l.of(observeEntries())
        val changes = shelf.repository.changes as io.reactivex.rxjava3.core.Observable<Any?>
        // The ArrayList copy is taken when loadAllTasks is called, not at subscription, so a
        // subscriber first gets the values as they were then, followed by the changes.
        return z60.l.of(if (shelf.repository.entriesById.isEmpty()) changes else changes.startWithItem(ArrayList(shelf.repository.entriesById.values)))
    }

    /** The tip amounts offered for a trip, as the tips store holds them. */
    fun tips(): z60.l<Any?> = z60.l.of(io.reactivex.rxjava3.core.Observable.just<Any>(catalog.TipsStore.tips))

    /** The default tip: the first one offered (none when no tips are offered). */
    fun defaultTip(): z60.l<Any?> {
        val tips = catalog.TipsStore.tips
        // Optional.ofNullable turns a missing first tip into Optional.empty, so the observable
        // emits one item either way; with tips [5, 10] it emits an Optional holding 5.
        return z60.l.of(io.reactivex.rxjava3.core.Observable.just<Any>(java.util.Optional.ofNullable(if (tips.isEmpty()) null else tips[0])))
    }

    fun observeEntries(): Observable<*> {
        val registry = (tertiary as EntryRepository).registry
        // The registry's current entries are emitted first through startWithIterable, then each
        // update, and EntryLoader(this, 2) maps every item to an inner stream. The Int.MAX_VALUE
        // concurrency lets all inner loads run at once, so results arrive in completion order
        // rather than registry order.
        return Observable.wrap<Any>(registry.updates.startWithIterable(registry.entries.values).flatMap(EntryLoader(this, 2), Int.MAX_VALUE))
    }

    /**
     * Single drawables are checked first, then the tables from the Int constructor; the first
     * match wins, and an unlisted id returns null. The table lookups cast secondary, quinary and
     * senary to IntArray, so a drawable that reaches them needs an instance built by the Int
     * constructor with a value other than 5.
     */
    fun getTintListForDrawableRes(context: Context, resId: Int): ColorStateList? {
        if (resId == R.drawable.abc_edit_text_material) {
            return ColorStateListCache.getColorStateList(context, R.color.abc_tint_edittext)
        }
        if (resId == R.drawable.abc_switch_track_mtrl_alpha) {
            return ColorStateListCache.getColorStateList(context, R.color.abc_tint_switch_track)
        }
        if (resId == R.drawable.abc_switch_thumb_material) {
            // A ColorStateList uses the first state set that matches the view's state. Disabled
            // therefore comes first, and EMPTY_STATE_SET, which matches any state, is the last
            // fallback; a disabled, checked thumb gets the disabled color.
            val states = arrayOfNulls<IntArray>(3)
            val colors = IntArray(3)
            val list = ThemeAttrs.getThemeAttrColorStateList(context, R.attr.colorSwitchThumbNormal)
            // A stateful theme list already has a disabled color, so its own disabled and default
            // colors are used; otherwise getDisabledThemeAttrColor derives the disabled color from
            // the single theme color.
            if (list != null && list.isStateful) {
                states[0] = ThemeAttrs.DISABLED_STATE_SET
                colors[0] = list.getColorForState(states[0], 0)
                states[1] = ThemeAttrs.CHECKED_STATE_SET
                colors[1] = ThemeAttrs.getThemeAttrColor(context, R.attr.colorControlActivated)
                states[2] = ThemeAttrs.EMPTY_STATE_SET
                colors[2] = list.defaultColor
            } else {
                states[0] = ThemeAttrs.DISABLED_STATE_SET
                colors[0] = ThemeAttrs.getDisabledThemeAttrColor(context, R.attr.colorSwitchThumbNormal)
                states[1] = ThemeAttrs.CHECKED_STATE_SET
                colors[1] = ThemeAttrs.getThemeAttrColor(context, R.attr.colorControlActivated)
                states[2] = ThemeAttrs.EMPTY_STATE_SET
                colors[2] = ThemeAttrs.getThemeAttrColor(context, R.attr.colorSwitchThumbNormal)
            }
            return ColorStateList(states, colors)
        }
        if (resId == R.drawable.abc_btn_default_mtrl_shape) {
            return createButtonColorStateList(context, ThemeAttrs.getThemeAttrColor(context, R.attr.colorButtonNormal))
        }
        if (resId == R.drawable.abc_btn_borderless_material) {
            // A base color of 0 is fully transparent, so the normal state shows nothing and only
            // the pressed and focused blends with the highlight are visible.
            return createButtonColorStateList(context, 0)
        }
        if (resId == R.drawable.abc_btn_colored_material) {
            return createButtonColorStateList(context, ThemeAttrs.getThemeAttrColor(context, R.attr.colorAccent))
        }
        // Both spinner drawables skip the tables and use the spinner tint below.
        if (resId != R.drawable.abc_spinner_mtrl_am_alpha && resId != R.drawable.abc_spinner_textfield_background_material) {
            if (arrayContains(resId, secondary as IntArray)) {
                return ThemeAttrs.getThemeAttrColorStateList(context, R.attr.colorControlNormal)
            }
            if (arrayContains(resId, quinary as IntArray)) {
                return ColorStateListCache.getColorStateList(context, R.color.abc_tint_default)
            }
            if (arrayContains(resId, senary as IntArray)) {
                return ColorStateListCache.getColorStateList(context, R.color.abc_tint_btn_checkable)
            }
            if (resId == R.drawable.abc_seekbar_thumb_material) {
                return ColorStateListCache.getColorStateList(context, R.color.abc_tint_seek_thumb)
            }
            return null
        }
        return ColorStateListCache.getColorStateList(context, R.color.abc_tint_spinner)
    }

    companion object {

        @JvmStatic
        fun arrayContains(value: Int, array: IntArray): Boolean {
            // Linear scan; an empty array returns false.
            for (item in array) {
                if (item == value) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun createButtonColorStateList(context: Context, baseColor: Int): ColorStateList {
            // Builds four states in the order disabled, pressed, focused, default. The disabled
            // color always comes from colorButtonNormal, whatever baseColor is, and pressed and
            // focused both use the same blend of colorControlHighlight with baseColor.
            val colors = IntArray(4)
            val highlight = ThemeAttrs.getThemeAttrColor(context, R.attr.colorControlHighlight)
            colors[0] = ThemeAttrs.getDisabledThemeAttrColor(context, R.attr.colorButtonNormal)
            val states = arrayOfNulls<IntArray>(4)
            states[0] = ThemeAttrs.DISABLED_STATE_SET
            states[1] = ThemeAttrs.PRESSED_STATE_SET
            val pressedColor = ColorBlend.compositeColors(highlight, baseColor)
            states[2] = ThemeAttrs.FOCUSED_STATE_SET
            val focusedColor = ColorBlend.compositeColors(highlight, baseColor)
            states[3] = ThemeAttrs.EMPTY_STATE_SET
            colors[1] = pressedColor
            colors[2] = focusedColor
            colors[3] = baseColor
            return ColorStateList(states, colors)
        }

        @JvmStatic
        fun createRatingBarDrawable(cache: DrawableCache, context: Context, dimenRes: Int): LayerDrawable {
            // A star drawable is reused only when it is already a BitmapDrawable of exactly the
            // requested square size. Anything else is drawn into a new ARGB_8888 bitmap of that
            // size; for example, a 48x48 star with a 16px dimension becomes a 16x16 bitmap.
            val dimensionPixelSize = context.resources.getDimensionPixelSize(dimenRes)
            val starDrawable = cache.getDrawable(context, R.drawable.abc_star_black_48dp)
            val halfStarDrawable = cache.getDrawable(context, R.drawable.abc_star_half_black_48dp)
            val background: BitmapDrawable
            val progress: BitmapDrawable
            if (starDrawable is BitmapDrawable && starDrawable.intrinsicWidth == dimensionPixelSize
                && starDrawable.intrinsicHeight == dimensionPixelSize
            ) {
                background = starDrawable
                // A separate BitmapDrawable over the same bitmap, so the repeat tile mode set on
                // progress below does not change the background drawable.
                progress = BitmapDrawable(background.bitmap)
            } else {
                val bitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                starDrawable.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize)
                starDrawable.draw(canvas)
                background = BitmapDrawable(bitmap)
                progress = BitmapDrawable(bitmap)
            }
            // Repeating horizontally lets the single star bitmap fill the progress width as a row
            // of stars.
            progress.setTileModeX(Shader.TileMode.REPEAT)
            val secondaryProgress: BitmapDrawable
            if (halfStarDrawable is BitmapDrawable && halfStarDrawable.intrinsicWidth == dimensionPixelSize
                && halfStarDrawable.intrinsicHeight == dimensionPixelSize
            ) {
                secondaryProgress = halfStarDrawable
            } else {
                val bitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                halfStarDrawable.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize)
                halfStarDrawable.draw(canvas)
                secondaryProgress = BitmapDrawable(bitmap)
            }
            // The layers go in the order background, secondary progress, progress, and the ids let
            // a progress or rating bar find each layer.
            val layerDrawable = LayerDrawable(arrayOf<Drawable>(background, secondaryProgress, progress))
            layerDrawable.setId(0, android.R.id.background)
            layerDrawable.setId(1, android.R.id.secondaryProgress)
            layerDrawable.setId(2, android.R.id.progress)
            return layerDrawable
        }

        @JvmStatic
        fun setPorterDuffColorFilter(drawable: Drawable, color: Int, mode: PorterDuff.Mode?) {
            // mutate gives this drawable its own state, so the filter does not reach other
            // drawables loaded from the same resource; a null mode falls back to
            // PorterDuffColors.DEFAULT_MODE.
            drawable.mutate().setColorFilter(
                PorterDuffColors.getPorterDuffColorFilter(color, mode ?: PorterDuffColors.DEFAULT_MODE)
            )
        }
    }
}
