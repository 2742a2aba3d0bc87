package app.places;

import app.list.ListItem;

/**
 * The mappers handle AddPlaceItem, PlaceTypeItem and PlaceInfoItem; any other item gets null or no
 * binding.
 */
public interface PlaceListItem extends ListItem {
}
