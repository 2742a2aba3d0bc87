package collect;

import java.util.ArrayList;

/** Collects tariffs, in the order they are added. */
public final class TariffCollector {
    public final ArrayList tariffs = new ArrayList();

    public void add(Object tariff) {
        tariffs.add(tariff);
    }
}
