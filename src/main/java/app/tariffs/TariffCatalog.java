package app.tariffs;

import java.util.Map;

/** Tariff costs by service class. */
public final class TariffCatalog {
    public final Map tariffsByServiceClass;

    public TariffCatalog(Map tariffsByServiceClass) {
        this.tariffsByServiceClass = tariffsByServiceClass;
    }

    /**
     * The catalog's prices by service class, for the payment methods chosen (a class's price is the
     * same whichever it is paid with).
     */
    public java.util.HashMap pricesFor(java.util.Collection paymentMethods) {
        return new java.util.HashMap(tariffsByServiceClass);
    }
}
