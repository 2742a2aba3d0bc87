/*
 * Wraps a button as a list row holder that also observes the screen, with two parts built on first
 * read. The button's background and theme text color are set once, when the holder is constructed.
 */
package app.customer.ui2

import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import app.background.CardBackground
import app.lazyinit.RecyclerLazyInitializer
import app.screen3.ScreenObserver
import app.theme.ThemeDefaults

class ActionButtonHolder(itemView: Button, recyclerView: RecyclerView) : app.recycler.ListRowHolder(itemView), ScreenObserver {
    /**
     * NONE mode skips locking, so this lazy and the next must only be read from one thread at a
     * time.
     */
    val backgroundColorLazy = lazy(LazyThreadSafetyMode.NONE, BonusButtonViewProvider(itemView, 1))
    val textColorLazy = lazy(LazyThreadSafetyMode.NONE, RecyclerLazyInitializer(itemView, recyclerView, this, 8))

    /** The button's position in its list, which the list scrolls to. */
    fun itemPosition(): Int = bindingAdapterPosition

    /**
     * Styling happens once per holder instance, not per bind, so a recycled row keeps these values
     * unless other code changes them.
     */
    init {
        itemView.background = CardBackground.buttonBackground(itemView.context)
        itemView.setTextColor(ThemeDefaults.defaultConfig.color(itemView.context))
    }
}
