package delegate

import java.util.function.Function

/**
 * Binds a screen's list view to its data while the screen shows it: [function] picks the view
 * from the screen, [bindHolder] fills it and [unbindHolder] lets it go; [holder] is the view
 * bound now, if any.
 */
abstract class BaseDelegate<V : Any>(@JvmField val host: Any?, @JvmField val function: Function<*, *>) {
    var holder: V? = null

    init {
        (host as? app.list2.ViewBinderBase)?.register(this)
    }

    abstract fun bindHolder(view: V)

    abstract fun unbindHolder(view: V)

    /** The view is bound: the data now goes to it. */
    fun attach(view: V) {
        holder = view
    }

    /** The view is let go; data is only kept until a view is bound again. */
    fun detach(view: V) {
        if (holder === view) {
            holder = null
        }
    }
}
