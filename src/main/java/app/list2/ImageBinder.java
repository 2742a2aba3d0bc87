package app.list2;

import java.util.function.Function;
import sn.com.senexpat.dakar.passager.R;

/**
 * Binds an image (a drawable or its resource id) and whether it is shown to the view lookup finds.
 * As a card it also binds the card's icon, title and message: the views with the ids icon, and the
 * main screen's card's text and hint (map_card_text, map_card_hint), inside it.
 */
public class ImageBinder extends BaseViewBinder {
    public final BaseViewBinder icon;
    public final BaseViewBinder title;
    public final BaseViewBinder message;
    /** The card's message, under the name the main screen uses. */
    public final BaseViewBinder subtitle;
    /** The image itself, as a property: setting it shows the image in the view. */
    public final ImageProperty image = new ImageProperty();

    public ImageBinder(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
        icon = new BaseViewBinder(owner, target -> child(lookup.apply(target), android.R.id.icon));
        title = new BaseViewBinder(owner, target -> child(lookup.apply(target), R.id.map_card_text));
        message = new BaseViewBinder(owner, target -> child(lookup.apply(target), R.id.map_card_hint));
        subtitle = message;
    }

    private static Object child(Object card, int id) {
        android.view.View view = asView(card);
        return view != null ? view.findViewById(id) : null;
    }

    /** Sets the binder's image. */
    public final class ImageProperty {
        public void set(Object image) {
            setIcon(image);
        }
    }

    public void setShown(boolean shown) {
        setVisible(shown);
    }
}
