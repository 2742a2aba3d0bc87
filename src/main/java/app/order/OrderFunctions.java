package app.order;

import app.api.ExtendedTariff;
import app.tariff.TariffSection;

import java.util.Collection;
import java.util.Collections;
import java.util.function.Function;

/**
 * The functions of the tariff list, by kind: 6 streams a collection, 20 gives a tariff's payment
 * methods (none when it has no list), 21 gives the rows of a tariff section.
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
            default:
                return ((TariffSection) obj).fareInfos;
        }
    }
}
