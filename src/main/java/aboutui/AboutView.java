package aboutui;

import app.dispatch12.NullImageData;
import app.icons.IconSet;
import app.list2.ViewContext;
import texts.AppStrings;

/**
 * The view model of the about screen (kind 0): its binding (the binders of its views), the app's
 * texts and its icons; the resources give the toolbar's title.
 */
public final class AboutView extends app.list2.ViewBinderBase {
    public final ViewContext context;
    public final int kind;
    public final Object binding = new AboutBinding(this);
    /** The icons by name; the screen has no image of its own, so each is the placeholder of its name. */
    public final IconSet icons = new IconSet(name -> new NullImageData(name.hashCode()));
    public final AppStrings resources = new AppStrings();

    public AboutView(ViewContext context, int kind) {
        super(null);
        this.context = context;
        this.kind = kind;
    }

    public texts.PickupAndAboutTexts strings() {
        return resources;
    }
}
