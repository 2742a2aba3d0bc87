// Stand-in for the card SDK's 3-D Secure 2 challenge result: how the challenge ended, with the
// intent it was made for and the kind of challenge screen that was shown.
package challenge

abstract class ChallengeOutcome(
    @JvmField val intentData: IntentData,
    @JvmField val uiTypeInfo: UiTypeInfo?,
) {
    fun intentData(): IntentData = intentData

    fun uiTypeInfo(): UiTypeInfo? = uiTypeInfo

    /** The intent that the challenge authenticates, and the keys of the account it belongs to. */
    class IntentData(
        @JvmField val clientSecret: String,
        @JvmField val publishableKey: String,
        @JvmField val accountId: String?,
    )

    /** The code of the challenge screen's kind (text, single select, out of band...). */
    class UiTypeInfo(@JvmField val code: String)
}

/** The cardholder passed the challenge; code is the transaction status. */
class OutcomeSucceeded(@JvmField val code: String, intentData: IntentData, uiTypeInfo: UiTypeInfo?) :
    ChallengeOutcome(intentData, uiTypeInfo)

/** The cardholder failed the challenge; code is the transaction status. */
class OutcomeFailed(@JvmField val code: String, intentData: IntentData, uiTypeInfo: UiTypeInfo?) :
    ChallengeOutcome(intentData, uiTypeInfo)

/** The cardholder left the challenge; code is the transaction status. */
class OutcomeCanceled(@JvmField val code: String, intentData: IntentData, uiTypeInfo: UiTypeInfo?) :
    ChallengeOutcome(intentData, uiTypeInfo)

/** The challenge ran out of time; code is the transaction status. */
class OutcomeTimedOut(@JvmField val code: String, intentData: IntentData, uiTypeInfo: UiTypeInfo?) :
    ChallengeOutcome(intentData, uiTypeInfo)

/** The access control server answered with a protocol error. */
class OutcomeProtocolError(@JvmField val errorData: Any, intentData: IntentData, uiTypeInfo: UiTypeInfo?) :
    ChallengeOutcome(intentData, uiTypeInfo)

/** The challenge failed on this side. */
class OutcomeRuntimeError(@JvmField val error: Throwable, intentData: IntentData, uiTypeInfo: UiTypeInfo?) :
    ChallengeOutcome(intentData, uiTypeInfo)
