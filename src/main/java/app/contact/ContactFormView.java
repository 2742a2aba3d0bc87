/*
 * Marker view type for the contact form that adds nothing to BookingView.
 */
package app.contact;

import booking.BookingView;

public interface ContactFormView extends BookingView {}
