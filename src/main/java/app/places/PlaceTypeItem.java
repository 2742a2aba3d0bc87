/*
 * Row for the home (type 1) or work (type 2) slot; it shares the PLACE_INFO view type, and both
 * its comparisons always return false.
 */
package app.places;

import app.list.PlaceDiffItem;

public final class PlaceTypeItem implements PlaceListItem {
    public final int type;

    public PlaceTypeItem(int i) {
        this.type = i;
    }

    @Override
    public final Object viewType() {
        return PlaceViewType.PLACE_INFO;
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
