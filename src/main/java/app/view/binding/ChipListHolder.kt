/*
 * Binds a filter chip used as a list row, wrapping its image and label and keeping the
 * RecyclerView it lives in.
 */
package app.view.binding

import androidx.recyclerview.widget.RecyclerView
import app.form.PaymentAccountTitleView
import app.tiles.TileView
import com.lanviren.taxi.design.customviews.chip.ImageTextChip
import app.recycler.ListRowHolder

class ChipListHolder(itemView: ImageTextChip, rv: RecyclerView) : ListRowHolder(itemView), TileView {

    val recyclerView: RecyclerView = rv
    @JvmField val chipHolder: ImageTextChipHolder
    @JvmField val textHolder: PaymentAccountTitleView

    init {
        val imageView = itemView.imageView
        // The chip is passed along with its image so the helper can also change the chip's icon
        // and padding.
        chipHolder = ImageTextChipHolder(itemView, imageView)
        textHolder = PaymentAccountTitleView(itemView.textView)
    }

    /** The position the filter list scrolls to: this chip's, the one picked. */
    fun targetIndex(): Int = bindingPosition()
}
