package app.search2;

import app.places.OnlinePlaceItem;

import items.DiffableListItem;

import java.util.Objects;

import markers.MarkerStyleManager;

/**
 * A place that an online search found, as a search result row: its id, name and address line,
 * and what the map's markers are styled with when the place is shown.
 */
public final class PlaceSearchItem extends SearchListItem {

    public final String id;

    public final String name;

    public final String address;

    public final MarkerStyleManager resources;

    public PlaceSearchItem(OnlinePlaceItem place, MarkerStyleManager resources) {
        this.id = place.id;
        this.name = place.name;
        this.address = place.address;
        this.resources = resources;
    }

    @Override
    public final boolean isSameItem(DiffableListItem other) {
        return other instanceof PlaceSearchItem && Objects.equals(this.id, ((PlaceSearchItem) other).id);
    }

    @Override
    public final boolean hasSameContent(DiffableListItem other) {
        PlaceSearchItem item = (PlaceSearchItem) other;
        return Objects.equals(this.name, item.name) && Objects.equals(this.address, item.address);
    }
}
