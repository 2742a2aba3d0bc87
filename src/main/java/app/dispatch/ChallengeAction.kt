package app.dispatch

import android.app.Activity
import android.content.Intent
import challenge.ChallengeResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A block launched once a 3-D Secure challenge ends; [kind] picks it. Kind 2: the transaction
 * screen closes with the challenge's outcome (its status, or the error that stopped it) as its
 * result; [ui] is the look the challenge was shown with.
 */
class ChallengeAction(
    private val activity: Activity,
    private val result: ChallengeResult,
    private val ui: UiCustomization,
    private val continuation: Continuation<Unit>?,
    val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        when (kind) {
            2 -> {
                val data = Intent()
                    .putExtra("transaction_status", result.transactionStatus)
                    .putExtra("error", result.error?.message)
                activity.setResult(if (result.error == null) Activity.RESULT_OK else Activity.RESULT_CANCELED, data)
                activity.finish()
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }
}
