package domain;

/**
 * What every tariff carries for the availability filter: its status, whether a disabled tariff is
 * still offered, and its category and kind; and its fare.
 */
public abstract class TariffBase extends app.api.FareInfo {
    public TariffStatus status;
    public boolean overrideDisabled;
    public TariffCategory category;
    public TariffKind kind;
}
