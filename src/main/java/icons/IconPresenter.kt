package icons

import android.graphics.drawable.Drawable

/** Shows badges with the images that its image source resolves for their keys. */
class IconPresenter(@JvmField val images: Images) {
    /** The image of a key; null when there is none. */
    fun interface Images {
        fun resolve(key: String?): Drawable?
    }
}
