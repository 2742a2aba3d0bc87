/*
 * Marker interface extending ViewContract, adding no members of its own.
 */
package list.items;

import booking.ViewContract;

public interface ListContract extends ViewContract {
}
