package slots

import android.view.View

/**
 * A view that may not be there yet: the updates given before it comes are kept and applied to
 * it, in order, once it is set; later updates are applied at once.
 */
class ViewSlot(@JvmField val kind: Int) {
    @JvmField
    var view: View? = null

    /** The holder that this slot belongs to, where one was set. */
    @JvmField
    var owner: Any? = null

    private val pending = ArrayList<(Any?) -> Any?>()

    @Suppress("UNCHECKED_CAST")
    fun update(update: Function1<*, *>) {
        val apply = update as (Any?) -> Any?
        val current = view
        if (current != null) {
            apply(current)
        } else {
            pending.add(apply)
        }
    }

    /** Hands the view to the function once it is there: the same as [update]. */
    fun subscribe(function: Function1<*, *>) {
        update(function)
    }

    /** Applies the update to the view once it is there: the same as [update]. */
    fun u(change: Function1<*, *>) = update(change)

    /** Sets the view and applies the updates kept for it. */
    fun attach(view: View) {
        this.view = view
        val kept = ArrayList(pending)
        pending.clear()
        for (apply in kept) {
            apply(view)
        }
    }

    /** Sets the view and applies the updates kept for it; the same as [attach]. */
    fun attachView(view: View) = attach(view)

    /** Shows an image (a drawable, or none) in the slot's image view. */
    fun show(image: Any?) {
        update { view: Any? -> (view as android.widget.ImageView).setImageDrawable(image as android.graphics.drawable.Drawable?) }
    }
}
