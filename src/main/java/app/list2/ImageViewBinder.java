package app.list2;

import java.util.function.Function;

public class ImageViewBinder extends BaseViewBinder {
    public ImageViewBinder(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }
}
