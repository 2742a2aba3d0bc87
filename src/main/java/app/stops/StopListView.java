/*
 * Adds nothing to ItemListBase; it only gives that type another name.
 */
package app.stops;

import app.listdiff.ItemListBase;

public interface StopListView extends ItemListBase {
}
