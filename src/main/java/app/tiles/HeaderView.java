/*
 * A BookingView that declares no members of its own.
 */
package app.tiles;

import booking.BookingView;

public interface HeaderView extends BookingView
{



}
