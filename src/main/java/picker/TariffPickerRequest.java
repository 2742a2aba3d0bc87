package picker;

import java.util.List;

/** Asks the tariff picker to open for an order, with the tariffs selected so far. */
public final class TariffPickerRequest {
    public final Object context;
    public final List tariffs;

    public TariffPickerRequest(Object context, List tariffs) {
        this.context = context;
        this.tariffs = tariffs;
    }
}
