/*
 * A BookingListener under this package's name; it adds no members of its own.
 */
package app.search2;

import booking.BookingListener;

public interface SearchFilterListener extends BookingListener {
}
