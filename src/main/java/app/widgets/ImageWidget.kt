package app.widgets

import app.imagedata.PlaceholderData

/** A widget showing an image value, with a placeholder while none is loaded. */
interface ImageWidget {
    fun setValue(v: Any?)

    fun setImageState(imageData: PlaceholderData?)

    /** Shows the image from this source, as its value. */
    fun setImage(image: images.ImageSource?) = setValue(image)
}
