package app.tariffui

/**
 * The state that a tariff section is updated and rendered with.
 */
class TariffState
