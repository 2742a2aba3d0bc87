/*
 * A view holder for a saved-places screen, built from holder parameters passed to its base. It
 * holds binders, a snackbar channel and the title and subtitle binders. The title and subtitle
 * binders find their views in the bound root by tag.
 */
package app.map.items;

import android.view.View;

import app.list2.BaseViewBinder;
import app.list2.HolderParams;
import app.list2.ListDelegate;
import app.list2.MapService;
import app.list2.SimpleViewBinder;

import booking.BaseHolder;

import channels.SnackbarChannel;

public final class SavedPlacesViewHolder extends BaseHolder {
    public BaseViewBinder cacheService;
    public MapService mapService;
    public ListDelegate locationService;
    public SimpleViewBinder exitButton;
    public SimpleViewBinder addPlaceButton;
    public final SnackbarChannel snackbar = new SnackbarChannel();
    /** The toolbar's title and subtitle, found in the bound screen by their tags. */
    public final BaseViewBinder title = new BaseViewBinder(this, root -> find(root, "title"));
    /**
     * Same lookup as the title binder, by the tag "subtitle".
     */
    public final BaseViewBinder subtitle = new BaseViewBinder(this, root -> find(root, "subtitle"));

    public SavedPlacesViewHolder(HolderParams order) {
        super(order);
    }

    /**
     * Returns null when root is not a View or when no view in it carries the tag, since
     * findViewWithTag searches the view and its descendants.
     */
    private static View find(Object root, String tag) {
        return root instanceof View ? ((View) root).findViewWithTag(tag) : null;
    }

}
