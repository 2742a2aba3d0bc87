/*
 * Keeps the given image view for view binding and adds no behaviour of its own.
 */
package app.customer.ui2;

import android.widget.ImageView;

import binding.ViewBinder;

public final class ImageViewHolder implements ViewBinder {
    public final ImageView imageView;

    public ImageViewHolder(ImageView imageView) {
        this.imageView = imageView;
    }
}
