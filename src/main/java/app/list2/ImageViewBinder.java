/*
 * A BaseViewBinder also typed as a LabelView, adding no behaviour.
 */
package app.list2;

import java.util.function.Function;

public class ImageViewBinder extends BaseViewBinder implements widgets.LabelView {
    public ImageViewBinder(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }
}
