package binding

/**
 * A row holder that shows an image; a type only.
 */
interface ImageHolder
