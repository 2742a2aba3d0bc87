/*
 * Marker interface naming a GroupContract for the listing package; it adds no members.
 */
package listing;

import app.grouped.GroupContract;

public interface SelectableGroup extends GroupContract {
}
