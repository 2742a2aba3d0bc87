package app.imagedata

/** A placeholder is any ImageData; only NullImageData carries a resource id. */
typealias PlaceholderData = app.image.ImageData
