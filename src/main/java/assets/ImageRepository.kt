package assets

/**
 * The app's images by name, as drawable resources (null for a name it does not have).
 */
class ImageRepository(private val resources: Map<String, Int>) {
    /** An image as a drawable resource. */
    class ImageData(@JvmField val resourceId: Int)

    fun get(name: String): ImageData? = resources[name]?.let { ImageData(it) }
}
