/*
 * The two kinds of tile row, HEADER and ITEM, returned by type().
 */
package app.tiles;

public enum RowType
{

    HEADER, ITEM;

    RowType()
    { }

}
