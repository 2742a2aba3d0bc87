/*
 * Marker interface: a DiffListener that adds no methods of its own.
 */
package app.selector;

import diff.DiffListener;

public interface OrderListener extends DiffListener {

}
