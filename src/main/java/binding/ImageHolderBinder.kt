package binding

/**
 * Shows an item's image in the holder made for it.
 */
fun interface ImageHolderBinder {
    fun bindImage(data: Any?, holder: ImageHolder?)
}
