package sizing

import java.util.TreeMap

/**
 * The addresses of one image at each size it comes in, by size in pixels.
 */
class ImageSizeMap {
    @JvmField
    val urlsBySize = TreeMap<Int, String>()
}
