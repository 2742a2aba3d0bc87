/*
 * List row for one saved place, holding the place, its display name and an icon name kept in the
 * address field.
 */
package app.places;

import java.util.Objects;

import app.list.PlaceDiffItem;
import app.savedplaces.SavedPlace;

public final class PlaceInfoItem implements PlaceListItem {
    /**
     * The saved place's id, copied at construction; isSameItem compares only this, so a place
     * keeps its identity when its name or icon changes.
     */
    public final int any;
    public final SavedPlace place;
    public final String name;
    public final String address;

    public PlaceInfoItem(SavedPlace savedPlace, String name, String address) {
        this.any = savedPlace.id;
        this.place = savedPlace;
        this.name = name;
        this.address = address;
    }

    @Override
    public final Object viewType() {
        return PlaceViewType.PLACE_INFO;
    }

    @Override
    public final boolean isSameItem(PlaceDiffItem item) {
        return (item instanceof PlaceInfoItem) && this.any == ((PlaceInfoItem) item).any;
    }

    @Override
    public final boolean isSameContent(PlaceDiffItem item) {
        // Content compares name and address only; the SavedPlace object itself is not compared.
        return (item instanceof PlaceInfoItem) && Objects.equals(this.name, ((PlaceInfoItem) item).name) && Objects.equals(this.address, ((PlaceInfoItem) item).address);
    }
}
