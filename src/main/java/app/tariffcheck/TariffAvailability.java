package app.tariffcheck;

import app.api.ExtendedTariff;

/**
 * Whether a tariff can be ordered: now (it is available now), or for later when the order is
 * booked ahead (it allows prebooking).
 */
public final class TariffAvailability {
    public ExtendedTariff tariff;

    public void setTariff(ExtendedTariff tariff) {
        this.tariff = tariff;
    }

    /** forLater: the order is booked ahead. */
    public boolean isAvailable(boolean forLater) {
        return forLater ? tariff.prebookingAllowed : tariff.availableNow;
    }
}
