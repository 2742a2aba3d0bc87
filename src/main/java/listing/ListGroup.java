/*
 * Marker interface naming a GroupView for the listing package; it adds no members.
 */
package listing;

import booking.GroupView;

public interface ListGroup extends GroupView {
}
