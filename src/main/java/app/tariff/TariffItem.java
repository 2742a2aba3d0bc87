package app.tariff;

import app.api.CarOption;

/** A row of the taxi options list: the car option it offers and whether it can be picked. */
public final class TariffItem {
    public final CarOption option;
    public final boolean selectable;

    public TariffItem(CarOption option, boolean selectable) {
        this.option = option;
        this.selectable = selectable;
    }
}
