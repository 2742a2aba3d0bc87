/*
 * An ItemEventListener under this package's name; it adds no members of its own.
 */
package app.search2;

import items.ItemEventListener;

public interface SearchEventListener extends ItemEventListener {
}
