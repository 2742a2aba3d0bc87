package app.order.ui;

/**
 * An onboarding command paired with its value, for the presenter.
 */
public final class OnboardingEvent extends app.event.ViewEvent {
    public OnboardingEvent(Enum what, Object arg) {
        super(what, arg);
    }
}
