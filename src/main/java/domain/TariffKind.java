package domain;

/** A tariff's kind, which an order may ask for; no caller names one. */
public enum TariffKind {
}
