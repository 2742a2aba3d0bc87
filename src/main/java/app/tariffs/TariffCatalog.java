package app.tariffs;

import java.util.Map;

/** Tariff costs by service class, then by payment type. */
public final class TariffCatalog {
    public final Map tariffsByServiceClass;

    public TariffCatalog(Map tariffsByServiceClass) {
        this.tariffsByServiceClass = tariffsByServiceClass;
    }
}
