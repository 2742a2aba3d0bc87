package app.order.ui;

/**
 * What the user does on the tariff screen.
 */
public enum OrderTariffAction {

}
