/*
 * Three benefit kinds; their ordinals follow the order they are declared in.
 */
package app.order.ui;

public enum BenefitType{
    BONUSES, SAFETY, AUTO_TOP_UP
}
