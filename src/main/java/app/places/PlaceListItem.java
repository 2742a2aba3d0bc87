/*
 * Common type for place list rows, adding nothing to PlaceDiffItem.
 */
package app.places;

import app.list.PlaceDiffItem;

public interface PlaceListItem extends PlaceDiffItem {
}
