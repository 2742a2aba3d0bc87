package app.tariffs;

import java.util.Map;

/** Tariff costs by service class, then by payment type. */
public final class TariffCatalog {
    public final Map tariffsByServiceClass;

    public TariffCatalog(Map tariffsByServiceClass) {
        this.tariffsByServiceClass = tariffsByServiceClass;
    }

    /**
     * The prices of the service classes named (by the class or by its id): for each, its tariff's
     * cost, the first payment type's when the tariff is kept by payment type. Classes not in the
     * catalog are left out.
     */
    public java.util.HashMap pricesFor(java.util.Collection serviceClassIds) {
        java.util.HashMap prices = new java.util.HashMap();
        for (Object entry : tariffsByServiceClass.entrySet()) {
            Map.Entry tariff = (Map.Entry) entry;
            Object serviceClass = tariff.getKey();
            Object id = serviceClass instanceof app.serviceclass.ServiceClass ? ((app.serviceclass.ServiceClass) serviceClass).id : serviceClass;
            if (serviceClassIds != null && (serviceClassIds.contains(serviceClass) || serviceClassIds.contains(id))) {
                Object price = tariff.getValue();
                if (price instanceof Map) {
                    java.util.Iterator byType = ((Map) price).values().iterator();
                    price = byType.hasNext() ? byType.next() : null;
                }
                if (price != null) {
                    prices.put(serviceClass, price);
                }
            }
        }
        return prices;
    }
}
