package domain;

/** A tariff's category, which an order may ask for; no caller names one. */
public enum TariffCategory {
}
