package app.tariffs;

/**
 * What the checkout's tariffs are matched against: the two values a tariff must match to offer
 * its payment methods.
 */
public final class TariffFilter {
    public final Object first;
    public final Object second;

    public TariffFilter(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
