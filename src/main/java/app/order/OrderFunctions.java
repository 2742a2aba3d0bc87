package app.order;

import app.api.ExtendedTariff;
import app.tariff.TariffSection;
import app.tariffview.TariffHeader;
import app.util4.TripListSection;

import java.util.Collection;
import java.util.Collections;
import java.util.function.Function;

/**
 * The functions of the tariff list, by kind: 6 streams a collection, 20 gives a tariff's payment
 * methods (none when it has no list), 21 gives a tariff section as the list shows it: its header
 * (the tariff) over its rows.
 */
public final class OrderFunctions implements Function {
    public final int kind;

    public OrderFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        switch (kind) {
            case 6:
                return ((Collection) obj).stream();
            case 20: {
                Collection methods = ((ExtendedTariff) obj).paymentMethods;
                return methods != null ? methods : Collections.emptyList();
            }
            default: {
                TariffSection section = (TariffSection) obj;
                return Collections.singletonList(new TripListSection(new TariffHeader(section.tariff), section.fareInfos));
            }
        }
    }
}
