/*
 * BookingListPresenter for the tile screen, with five public list delegates that the constructor
 * leaves unset; it only passes the factory up.
 */
package app.tiles;

import app.list2.DelegateFactory;
import app.list2.HeaderListDelegate;
import app.list2.ListDelegate;
import app.list2.SectionDelegate;

import booking.BookingListPresenter;

public final class TileScreen extends BookingListPresenter
{

    public HeaderListDelegate banner;

    public ListDelegate actions;

    public SectionDelegate header;

    /** The back button over the tiles: its icon and label. */
    public SectionDelegate backButton;

    public SectionDelegate footer;

    public TileScreen( DelegateFactory factory )
    {

        super( factory );
    }

}
