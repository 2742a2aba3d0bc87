/*
 * A Holder that is also a BoundView, adding no members.
 */
package app.tiles;

import adapter.Holder;

public interface RowView extends Holder, binding.BoundView
{



}
