/*
 * Holds three untyped fields, source, container and animationState, whose contents depend on the
 * kind chosen by the constructor. Each method casts those fields to the types it needs, so it
 * works only on instances built for it. The action methods expect a list in source, and the
 * document methods a DocumentUpdater in source and a DocumentLookup in container. animateExpansion
 * expects a TextView in container, an animator or null in source and an ExpansionState in
 * animationState, and it calls subclass hooks to animate or apply the change. The companion holds
 * color helpers that log unparsable colors.
 */
package app.ui

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.dispatch.ActivityLaunch
import buildinfo.BuildInfo
import app.navigation.ButtonConfig
import app.navigation.ButtonStyle
import content.ContentDescriptor
import dialogs.DisplayLog
import dialogs.LayoutConfig
import app.api.DocumentType
import documents.DocumentItem
import app.model.EntityId
import entities.EntityLink
import entities.EntityRecord
import entities.EntityState
import entities.EntryAdapter
import entities.EntryFactory
import entities.EntryMapper
import entities.TripSheetController
import expansion.ExpansionState
import app.navigation.ActionHandler
import hooks.AssemblyHooks
import app.image.ImageData
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.function.Supplier
import logs.AppLogger
import lookup.DocumentLookup
import messages.ButtonModel
import messages.MessageViewContent
import ownership.ViewOrigin
import registry.IndexedMap
import scoping.ScopeRef
import selection.SelectionDialogAction
import sourcemodel.SourceElement
import sources.DeferredSource
import tasks.StoreTask
import updating.DocumentUpdater

abstract class ExpandableViewBase {
    /**
     * Fixed at construction; the Int constructor branches on it and toString reads it.
     */
    @JvmField
    val kind: Int
    @JvmField
    var source: Any? = null
    @JvmField
    var container: Any? = null
    @JvmField
    var animationState: Any? = null

    /**
     * Kind 5 keeps the owner, scope and element; toString reports contentInfo only for this kind.
     */
    constructor(owner: ViewOrigin, scope: ScopeRef, element: SourceElement) {
        kind = 5
        animationState = owner
        source = scope
        container = element
    }

    /**
     * Kinds 1, 2 and 3 get special setup; every other value passed here, 4 to 6 included, gets an
     * empty action list in source.
     */
    constructor(kind: Int) {
        this.kind = kind
        if (kind != 1) {
            if (kind != 2) {
                if (kind != 3) {
                    source = ArrayList<Any>()
                } else {
                    System.currentTimeMillis()
                    System.nanoTime()
                    // Kind 3 stores the same string literal in animationState and source and
                    // registers it with BuildInfo.
                    animationState = StringBuilder("0.48.03").append("").toString()
                    source = "0.48.03"
                    BuildInfo.register("0.48.03")
                    container = "194558"
                }
            } else {
                // Kind 2 starts collapsed, so isExpanded is false and the first animateExpansion
                // call expands.
                animationState = ExpansionState.MINIMIZED
            }
        } else {
            // Kind 1 keeps an empty set in animationState, a set of five entity classes in
            // container and an IndexedMap of entry handlers keyed 2, 3, 4, 5 and 8 in source.
            animationState = HashSet<Any>()
            val types = HashSet<Any>()
            container = types
            val map = IndexedMap(32)
            source = map
            types.add(EntityRecord::class.java)
            types.add(EntityLink::class.java)
            types.add(EntityState::class.java)
            types.add(EntityId::class.java)
            types.add(TripSheetController::class.java)
            map.put(2, EntryFactory(18))
            map.put(3, EntryFactory(0))
            map.put(4, EntryAdapter(23))
            map.put(5, EntryAdapter(4))
            map.put(8, EntryMapper(0))
        }
    }

    /**
     * Kind 4 holds a logger for the runtime class, then the updater and lookup used by
     * buildItemInfo, loadImageData, refreshItems and scheduleUpdate.
     */
    constructor(updater: DocumentUpdater, lookup: DocumentLookup) {
        kind = 4
        animationState = AppLogger.forClass(javaClass)
        source = updater
        container = lookup
    }

    constructor(config: LayoutConfig, inflater: LayoutInflater, message: MessageViewContent) {
        kind = 6
        source = config
        container = inflater
        animationState = message
    }

    fun getModel(): LayoutConfig {
        // Fails on any instance whose source is not a LayoutConfig.
        return source as LayoutConfig
    }

    fun setPrimaryAction(action: Supplier<*>, text: String?) {
        // Replaces any earlier primary action held in container; the add methods append to the
        // list in source instead, and both count for validateActions.
        container = SelectionDialogAction(action, ButtonConfig(text, ButtonStyle.PRIMARY))
    }

    fun addPrimaryAction(action: Supplier<*>, text: String?) {
        val config = ButtonConfig(text, ButtonStyle.PRIMARY)
        (source as ArrayList<Any>).add(SelectionDialogAction(action, config))
    }

    fun addSecondaryAction(action: Supplier<*>, text: String?) {
        val config = ButtonConfig(text, ButtonStyle.SECONDARY)
        (source as ArrayList<Any>).add(SelectionDialogAction(action, config))
    }

    fun validateActions() {
        // Throws only when the list is empty and no action was set through setPrimaryAction.
        if ((source as ArrayList<*>).size == 0 && container as SelectionDialogAction? == null) {
            throw RuntimeException("SelectionDialog should have at least one action to select")
        }
    }

    open fun getClickListener(): View.OnClickListener? {
        return null
    }

    fun buildItemInfo(id: String): ActivityLaunch {
        // Both lookups use the id: the document comes from the lookup and the list item from the
        // store's itemsById map.
        val document = (container as DocumentLookup).findDocument(id)
        val documentListItem = ((source as DocumentUpdater).store.itemsById as LinkedHashMap<*, *>)[id] as DocumentItem?
        var expiryDate: Long? = null
        // Zero means absent: an errorType of 0 and an expiry of 0 pass on as null, so a document
        // with neither gives ActivityLaunch(22, null, null).
        val documentErrorType: Int? = if (document != null && document.errorType != 0) {
            document.errorType
        } else {
            null
        }
        if (documentListItem != null) {
            val expiry = documentListItem.document.expiryDate
            if (expiry != 0L) {
                expiryDate = expiry
            }
        }
        return ActivityLaunch(
            22,
            expiryDate,
            documentErrorType,
        )
    }

    fun loadImageData(id: String, imageData: ImageData) {
        val document = (container as DocumentLookup).findDocument(id)
        var imageDataS: String? = null
        try {
            // An IOException is logged and leaves the data null, so nothing is saved; release
            // still follows.
            imageDataS = imageData.getData()
        } catch (e: IOException) {
            (animationState as AppLogger).error("Error on getData from imageData.", e)
        }
        imageData.release()
        if (document != null && imageDataS != null) {
            (source as DocumentUpdater).saveImageData(document, imageDataS)
        }
    }

    fun refreshItems(forceUpdate: Boolean) {
        val imageUpdater = source as DocumentUpdater
        val items = imageUpdater.getItems()
        val status = imageUpdater.disposables
        for (item in items) {
            // Identification documents are never refreshed here.
            if (item.document.type == DocumentType.IDENTIFICATION) {
                continue
            }
            // Valid items go through update; invalid ones are reset and re-stored with StoreTask
            // flag 1 only when forceUpdate is set, and otherwise left alone; every subscription is
            // kept in disposables.
            if (item.isValid(item.data)) {
                status.add(imageUpdater.update(item).subscribe())
            } else if (forceUpdate) {
                item.data = null
                item.synced = false
                item.failed = false
                val publisher = imageUpdater.store
                val task = StoreTask(publisher, item, 1)
                status.add(AssemblyHooks.wrap(DeferredSource(task, 2)).subscribe())
            }
        }
    }

    fun scheduleUpdate(id: String, localId: Long) {
        // An unknown id returns without scheduling anything.
        val document = (container as DocumentLookup).findDocument(id) ?: return
        val item = DocumentItem(document.copy())
        item.localId = localId
        val imageUpdater = source as DocumentUpdater
        val status = imageUpdater.disposables
        val publisher = imageUpdater.store
        // Flag 0 here, unlike the 1 that refreshItems uses for forced items.
        val task = StoreTask(publisher, item, 0)
        status.add(AssemblyHooks.wrap(DeferredSource(task, 2)).subscribe())
    }

    override fun toString(): String {
        return if (kind == 5) {
            javaClass.getSimpleName() + ": " + contentInfo
        } else super.toString()
    }

    /**
     * Switches the view between its expanded and shrunk state.
     *
     * @param animate whether the change is animated
     */
    fun animateExpansion(animate: Boolean) {
        // A null or detached header makes the call a no-op.
        val expandHeader = container as TextView?
        if (expandHeader == null || !expandHeader.isAttachedToWindow()) {
            return
        }
        // While a layout pass is pending, the call is retried after it via post, and then without
        // animation.
        if (expandHeader.isLayoutRequested()) {
            expandHeader.post(Runnable {
                animateExpansion(false)
            })
            return
        }

        // Expanded or expanding means shrink; any other state, null included, means expand.
        // Example: MAXIMIZED with animate true goes to MINIMIZING, then to MINIMIZED when the
        // animation ends.
        val isCurrentlyExpanded: Boolean = isExpanded
        if (isCurrentlyExpanded) {
            val state = animationState as ExpansionState?
            if (state == ExpansionState.MINIMIZING || state == ExpansionState.MINIMIZED) {
                // Already shrunk or shrinking.
                return
            }
        }
        if (!isCurrentlyExpanded) {
            val state = animationState as ExpansionState?
            if (state == ExpansionState.MAXIMIZING || state == ExpansionState.MAXIMIZED) {
                // Already expanded or expanding.
                return
            }
        }

        val imageAnim: ViewPropertyAnimator? = source as ViewPropertyAnimator?
        if (imageAnim != null) {
            // A cancelled ViewPropertyAnimator skips its end action, so the state it would have
            // set is replaced by the one set below.
            imageAnim.cancel()
        }

        if (animate) {
            animationState =
                if (isCurrentlyExpanded) ExpansionState.MINIMIZING else ExpansionState.MAXIMIZING

            val newImageAnim: ViewPropertyAnimator = expandHeader.animate()
            this.configureAnimator(expandHeader, newImageAnim, isCurrentlyExpanded)
            // source keeps the running animator so a later call can cancel it.
            source = newImageAnim
            newImageAnim.withEndAction(Runnable {
                animationState =
                    if (isCurrentlyExpanded) ExpansionState.MINIMIZED else ExpansionState.MAXIMIZED
            }).start()
        } else {
            // Without animation the final state is set at once, and the subclass applies it.
            animationState = if (isCurrentlyExpanded) ExpansionState.MINIMIZED else ExpansionState.MAXIMIZED
            applyExpandedState(expandHeader, isCurrentlyExpanded)
        }
    }

    /**
     * Applies the final expanded or shrunk state without animation.
     *
     * @param isCurrentlyExpanded if the view is currently expanded
     */
    open fun applyExpandedState(view: TextView?, isCurrentlyExpanded: Boolean) {}

    /**
     * Sets up the animator that expands or shrinks the view.
     *
     * @param isExpand if the view is currently expanded
     */
    open fun configureAnimator(
        view: TextView?,
        animator: ViewPropertyAnimator?,
        isExpand: Boolean
    ) {}

    open fun createLayoutListener(
        actions: HashMap<*, *>?,
        handler: ActionHandler?
    ): ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Null whenever container is not a View.
     */
    open val rootView: View? get() = container as? View
    /**
     * The parent of rootView when it is a ViewGroup, otherwise null.
     */
    open val containerView: ViewGroup? get() = rootView?.parent as? ViewGroup
    open val imageView: ImageView? get() = null
    open val contentInfo: ContentDescriptor get() = ContentDescriptor(javaClass.simpleName)

    /**
     * Both the final and the in-progress expanded state count as expanded, which is what
     * animateExpansion toggles on.
     */
    open val isExpanded: Boolean get() = animationState == ExpansionState.MAXIMIZED || animationState == ExpansionState.MAXIMIZING

    companion object {
        @JvmStatic
        fun setBackgroundColorSafely(view: View?, color: String?) {
            // A null view, or a null or empty color string, is ignored.
            if (view != null && !TextUtils.isEmpty(color)) {
                try {
                    // Color.parseColor throws IllegalArgumentException for unknown names or
                    // malformed hex; that is logged and the background is left unchanged.
                    view.setBackgroundColor(Color.parseColor(color))
                } catch (e: IllegalArgumentException) {
                    DisplayLog.logError("Error parsing background color: $e color: $color")
                }
            }
        }

        @JvmStatic
        fun applyButtonStyle(button: Button, buttonStyle: ButtonModel) {
            val foregroundColor: String = buttonStyle.text.hexColor
            val backgroundColor: String = buttonStyle.buttonHexColor
            try {
                // The existing background is tinted and set back; a bad background color is logged
                // and skipped.
                val backgroundDrawable: Drawable = button.getBackground()
                backgroundDrawable.setTint(Color.parseColor(backgroundColor))
                button.setBackground(backgroundDrawable)
            } catch (e: IllegalArgumentException) {
                DisplayLog.logError("Error parsing background color: $e")
            }
            val buttonText: String = buttonStyle.text.text
            button.setText(buttonText)
            // This parse is outside the try, so an unparsable text color throws out of the method
            // after the text has been set.
            button.setTextColor(Color.parseColor(foregroundColor))
        }
    }
}
