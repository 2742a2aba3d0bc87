package onboarding

/**
 * The onboarding screen shown on first start.
 */
interface OnboardingScreen
