/*
 * Marker interface naming an ItemContract for the listing package; it adds no members.
 */
package listing;

import app.grouped.ItemContract;

public interface SelectableItem extends ItemContract {
}
