/*
 * Holds a tariff, a custom-name flag and a passenger count; toString writes the first fields into
 * a StringBuilder and hands the count, the closing brace and the builder to StringUtil.finish for
 * the rest.
 */
package app.order.ui;

import strings.StringUtil;

import app.api.ExtendedTariff;

public final class ServiceInfo {
    public final ExtendedTariff tariff;
    public final boolean useCustomName;
    public final int passengersCount;

    public ServiceInfo(ExtendedTariff tariff, boolean useCustomName, int passengersCount) {
        this.tariff = tariff;
        this.useCustomName = useCustomName;
        this.passengersCount = passengersCount;
    }

    @Override
    public String toString() {
        // A null tariff prints as null.
        String tariffStr = String.valueOf(this.tariff);
        StringBuilder builder = new StringBuilder("ServiceInfo{ tariff=").append(tariffStr)
            .append(", useCustomName=").append(this.useCustomName)
            .append(", passengersCount=");
        return StringUtil.finish(this.passengersCount, "}", builder);
    }
}
