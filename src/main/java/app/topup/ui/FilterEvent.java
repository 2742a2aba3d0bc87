package app.topup.ui;

import app.payment6.PaymentType;
import java.util.List;

/** The payment type filters the view offers, and the one selected. */
public final class FilterEvent {
    public final List<PaymentType> filters;
    public final PaymentType selected;

    public FilterEvent(List<PaymentType> filters, PaymentType selected) {
        this.filters = filters;
        this.selected = selected;
    }
}
