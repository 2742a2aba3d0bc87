/*
 * List row that offers adding a new place; it has its own view type and never matches any row,
 * itself included.
 */
package app.places;

import app.list.PlaceDiffItem;

public final class AddPlaceItem implements PlaceListItem {

    @Override
    public final Object viewType() {
        return PlaceViewType.ADD_NEW_PLACE;
    }

    @Override
    public final boolean isSameItem(PlaceDiffItem item) {
        return false;
    }

    @Override
    public final boolean isSameContent(PlaceDiffItem item) {
        return false;
    }
}
