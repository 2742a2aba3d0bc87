/*
 * List row for a section header, typed HEADER, carrying a title and an id.
 */
package app.tiles;

import adapter.TileRowItem;

public final class HeaderRow implements TileRowItem
{

    public final long id;

    public final String title;

    public HeaderRow( String text, long id )
    {

        this.id = id;
        this.title = text;
    }

    @Override
    public final Object type()
    {

        return RowType.HEADER;
    }

    @Override
    public final boolean sameItem( TileRowItem other )
    {

        // Identity is the id alone, so a header whose title changes is still the same item.
        return ( other instanceof HeaderRow ) && ( ( (HeaderRow) other ).id == this.id );
    }

    @Override
    public final boolean sameContent( TileRowItem o )
    {

        // Content always counts as unchanged, so two headers with equal ids are never reported as
        // different, even if their titles differ.
        return true;
    }

}
