package app.map.items;

import diff.ListItemKind;

/**
 * Marker interface that adds no members to ListItemKind.
 */
public interface MapItem extends ListItemKind {
}
