/*
 * Wraps a Button as a list item, giving it a card background and the theme's text color once at
 * creation, and keeps two helpers that are made lazily.
 */
package app.customer.ui2

import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import app.items.ItemAware
import app.lazyinit.RecyclerLazyInitializer
import app.theme.ThemeDefaults
import app.background.CardBackground

internal class ButtonItemViewHolder(
  itemView: Button,
  recyclerView: RecyclerView
) : RecyclerView.ViewHolder(itemView), ItemAware {

  init {
    itemView.background = CardBackground.create(itemView.context)
    itemView.setTextColor(ThemeDefaults.defaultConfig.resolveColor(itemView.context))
  }

  /**
   * Built on first read without thread locking, so read it from one thread only.
   */
  @JvmField
  val lazyItemView: Any = lazy(
    LazyThreadSafetyMode.NONE,
    BonusButtonViewProvider(
      itemView, 0
    )
  )

  @JvmField
  val lazyRecyclerView: Any =
    lazy(
      LazyThreadSafetyMode.NONE,
      RecyclerLazyInitializer(itemView, recyclerView, this, 7)
    )

}
