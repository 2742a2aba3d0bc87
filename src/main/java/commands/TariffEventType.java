package commands;

/**
 * What the tariff screen reports. No caller names a constant yet.
 */
public enum TariffEventType {
}
