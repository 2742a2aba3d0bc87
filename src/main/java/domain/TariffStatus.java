package domain;

/** A tariff's status; a DISABLED tariff is offered only when its override allows it. */
public enum TariffStatus {
    DISABLED
}
