package app.checkout;

import timefmt.TimeFormatter;

/** What the checkout presenters format with: the numbers of the countdown. */
public final class CheckoutDependencies {
    public final TimeFormatter formatter;

    public CheckoutDependencies(TimeFormatter formatter) {
        this.formatter = formatter;
    }
}
