/*
 * An AdapterContract that declares no members of its own.
 */
package app.tiles;

import adapter.AdapterContract;

public interface RowBinder extends AdapterContract
{



}
