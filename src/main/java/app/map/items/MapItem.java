package app.map.items;

import diff.ItemType;

/**
 * Marker interface that adds no members to ItemType.
 */
public interface MapItem extends ItemType {
}
