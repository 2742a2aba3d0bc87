package holders

import android.widget.ImageView
import slots.ViewSlot
import uiapi.VisibilityControl

/** A badge row: the icon, the slot its image is shown through, and the highlight indicator. */
class IconViewHolder(
    @JvmField val icon: ImageView,
    @JvmField val indicator: VisibilityControl,
    @JvmField val iconSlot: ViewSlot,
)
