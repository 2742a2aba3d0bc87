package app.list2;

import java.util.function.Function;

/**
 * Binds an image source (a drawable or a resource id) to the image view that lookup finds.
 */
public class ImageSourceBinder extends BaseViewBinder {
    public ImageSourceBinder(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }
}
