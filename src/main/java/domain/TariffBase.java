package domain;

/**
 * What every tariff carries for the availability filter: its status and whether a disabled
 * tariff is still offered.
 */
public abstract class TariffBase {
    public TariffStatus status;
    public boolean overrideDisabled;
}
