package androidimage

/** An image given as one of the app's drawable resources, by its id. */
class AndroidResourceImageData(@JvmField val resId: Int)
