/*
 * An interface that adds no members to HolderContract.
 */
package app.map.items;

import booking.HolderContract;

public interface MapOverlay extends HolderContract {
}
