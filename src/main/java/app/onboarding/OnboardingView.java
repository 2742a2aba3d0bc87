package app.onboarding;

/**
 * The onboarding screen as its view lookups see it: the activity that holds its views.
 */
public interface OnboardingView {
}
