package app.tariffs;

import app.api.ExtendedTariff;

import java.util.Objects;

/**
 * Matches a tariff against a TariffFilter's two values: the tariff's id and the id of the merchant
 * that offers it. A null value matches any tariff.
 */
public final class TariffMatcher {
    private TariffMatcher() {
    }

    public static boolean matches(ExtendedTariff tariff, Object tariffId, Object merchantId) {
        return (tariffId == null || Objects.equals(tariff.id, tariffId))
                && (merchantId == null || Objects.equals(tariff.merchantId, merchantId));
    }
}
