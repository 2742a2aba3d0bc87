package app.tiles;

import adapter.ListItem;

public final class HeaderRow implements ListItem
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
    public final boolean sameItem( ListItem other )
    {

        return ( other instanceof HeaderRow ) && ( ( (HeaderRow) other ).id == this.id );
    }

    @Override
    public final boolean sameContent( ListItem o )
    {

        // Always true, so a header with the same id is not rebound even if its title changed.
        return true;
    }

}
