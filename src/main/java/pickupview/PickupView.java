package pickupview;

import app.dispatch12.NullImageData;
import app.icons.IconSet;
import app.list2.ViewContext;
import pickupui.PickupBinding;
import texts.AppStrings;

/**
 * The view model of the pickup screen (kind 0): its binding, the app's texts and icons, and the map
 * router that its map button opens the map through (given by the screen).
 */
public final class PickupView {
    public final ViewContext context;
    public final int kind;
    public final Object binding = new PickupBinding();
    /** The icons by name; the screen has no image of its own, so each is the placeholder of its name. */
    public final IconSet icons = new IconSet(name -> new NullImageData(name.hashCode()));
    public final AppStrings resources = new AppStrings();
    public maps.MapRouter mapRouter;

    public PickupView(ViewContext context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public texts.PickupAndAboutTexts strings() {
        return resources;
    }
}
