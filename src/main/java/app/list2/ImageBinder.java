package app.list2;

import java.util.function.Function;

/** Binds an image (a drawable or its resource id) and whether it is shown to the view lookup finds. */
public class ImageBinder extends BaseViewBinder {
    public ImageBinder(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }

    public void setShown(boolean shown) {
        setVisible(shown);
    }
}
