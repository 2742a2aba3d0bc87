// Stand-in for the card-payment SDK's analytics event names. No analytics back end is rebuilt.
package com.stripe.android.networking;

public enum PaymentAnalyticsEvent {
    PaymentMethodCreate,
    PaymentIntentConfirm,
    SetupIntentConfirm,
    Auth3ds2ChallengePresented,
    Auth3ds2ChallengeCompleted,
    Auth3ds2ChallengeCanceled,
    Auth3ds2ChallengeErrored,
    Auth3ds2ChallengeTimedOut,
    CardMetadataPublishableKeyAvailable,
    CardMetadataPublishableKeyUnavailable
}
