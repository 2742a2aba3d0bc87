package binding

/**
 * Shows an item's image in the holder made for it.
 */
fun interface ImageBinder {
    fun bindImage(data: Any?, holder: ImageHolder?)
}
