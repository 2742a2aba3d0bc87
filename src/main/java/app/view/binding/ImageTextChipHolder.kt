/*
 * Wraps an image view that sits inside either an ImageTextChip (kind 0) or a PlaceTypeHolder (kind
 * 1). Images bind as in any ImageViewWidget. For a chip, setVisible also toggles the chip's icon
 * and changes the start padding of its content to match.
 */
package app.view.binding

import android.view.View
import android.widget.ImageView
import app.customer.ui2.PlaceTypeHolder
import app.form.ImageViewWidget
import app.image.ImageData
import com.lanviren.taxi.design.customviews.chip.ImageTextChip
import sn.com.senexpat.dakar.passager.R

class ImageTextChipHolder : ImageViewWidget {
    val kind: Int
    val chip: Any?

    constructor(chip: ImageTextChip, view: ImageView) : super(view) {
        this.kind = 0
        this.chip = chip
    }

    constructor(placeTypeHolder: PlaceTypeHolder, view: ImageView) : super(view) {
        this.kind = 1
        this.chip = placeTypeHolder
    }

    /** Shows the chip's image, as the widget binds image data. */
    fun bindImage(data: ImageData?) = bind(data)

    override fun setVisible(visible: Boolean) {
        when (kind) {
            0 -> {
                super.setVisible(visible)

                val chip = chip as ImageTextChip
                val container = chip.contentView
                val icon = chip.iconView
                // The widget's own visibility is updated first, but the chip's icon and padding
                // are only touched when isIconShown differs, so repeated calls change nothing
                // there.
                if (visible == chip.isIconShown) {
                    return
                }
                // With the icon shown, the content gets size_2XS as its start padding; with it
                // hidden, it gets size_M; the other three paddings are kept.
                if (visible) {
                    icon.visibility = View.VISIBLE
                    container.setPadding(
                        chip.resources.getDimensionPixelOffset(R.dimen.size_2XS),
                        container.paddingTop,
                        container.paddingRight,
                        container.paddingBottom
                    )
                } else {
                    icon.visibility = View.GONE
                    container.setPadding(
                        chip.resources.getDimensionPixelOffset(R.dimen.size_M),
                        container.paddingTop,
                        container.paddingRight,
                        container.paddingBottom
                    )
                }
                // Recorded so the next call can tell whether the chip already matches.
                chip.isIconShown = visible
            }
            else -> {
                super.setVisible(visible)
            }
        }
    }
}
