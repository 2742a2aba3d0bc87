package app.callbacks;

import media.ImageCache;

/** Loads the screens' images through the image cache that it is given. */
public final class ImageLoader {
    public final ImageCache cache;

    public ImageLoader(ImageCache cache) {
        this.cache = cache;
    }
}
