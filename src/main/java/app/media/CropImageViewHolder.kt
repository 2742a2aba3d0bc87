package app.media

import android.app.Activity
import app.view2.CropShape

/**
 * What a screen's picked image is cropped to before it is sent: at most [maxWidth] by
 * [maxHeight] pixels, in [shape].
 */
class CropImageViewHolder(
    @JvmField val activity: Activity,
    @JvmField val maxWidth: Int,
    @JvmField val maxHeight: Int,
    @JvmField val shape: CropShape,
)
