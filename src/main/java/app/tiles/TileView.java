/*
 * A Holder that declares no members of its own.
 */
package app.tiles;

import adapter.Holder;

public interface TileView extends Holder
{



}
