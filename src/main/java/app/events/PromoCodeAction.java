/*
 * Promo code actions: exit, change the code, or activate the promo.
 */
package app.events;

public enum PromoCodeAction {
    EXIT,
    CHANGE_CODE,
    ACTIVATE_PROMO
}
