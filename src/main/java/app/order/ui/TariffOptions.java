/*
 * Pairs a tariff with its list of options, both kept as given.
 */
package app.order.ui;

import java.util.List;

import app.api.ExtendedTariff;

public final class TariffOptions {
    public final ExtendedTariff tariff;
    public final List options;

    public TariffOptions(ExtendedTariff tariff, List options) {
        this.tariff = tariff;
        this.options = options;
    }
}
