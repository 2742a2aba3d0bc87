/*
 * Single onboarding command, so a switch over it has one case.
 */
package app.order.ui;

public enum OnboardingCommand{
    SET_ONBOARDING_INFO
}
