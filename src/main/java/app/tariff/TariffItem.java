package app.tariff;

import app.api.CarOption;

/**
 * A row of the taxi options list: the car option it offers and whether it is picked (its tick
 * shows). The options list's rows are OptionItems, which are TariffItems of their car option.
 */
public class TariffItem {
    public final CarOption option;
    public final boolean selectable;

    public TariffItem(CarOption option, boolean selectable) {
        this.option = option;
        this.selectable = selectable;
    }
}
