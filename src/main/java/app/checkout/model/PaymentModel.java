/*
 * Holds the elements of one payment row: amount, a selectable element, a label and an icon. The
 * constructor only passes the host to BookingBase and leaves all four fields null.
 */
package app.checkout.model;

import app.booking.BookingBase;

import elements.SelectableElement;
import elements.TextElement;
import app.binding.ViewHost;

public final class PaymentModel extends BookingBase {

    public TextElement amountProperty;
    public SelectableElement selectedProperty;
    public TextElement paymentLabelProperty;
    public TextElement iconProperty;

    public PaymentModel(ViewHost host) {
        super(host);
    }

}
