/*
 * Dispatches each emitted value to one of fourteen numbered branches or a default branch, chosen
 * by a fixed id. Each branch casts the stored target to a concrete type and applies the value to
 * it. Most branches return a result to an activity, either by calling its onResult or by packing
 * the value into an Intent under a contract-specific extra key, setting the result and finishing.
 * Other branches update a view, an interaction set, a payment session, a slider, or a store read.
 * The value and target types must match the branch for id, or the casts throw on emission.
 */
package app.dispatch

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import app.bankaccount.AccountResult
import app.bankaccount.BankResult
import app.bankaccount.ConnectionsResult
import app.bundle.BundleFactory
import app.captcha.CaptchaResult
import app.flow.Emitter
import app.googlepay.GooglePayResult
import app.googlepay.PaymentMethodResult
import app.interaction.Attached
import app.interaction.Cleared
import app.interaction.Detached
import app.interaction.InteractionEvent
import app.interaction.Hidden
import app.interaction.Registered
import app.interaction.Shown
import app.interaction.Unregistered
import googlepay.LauncherResult
import app.linking.ConnectionsParams
import app.navigation.BankAccountResult
import app.session.Category
import app.session.PaymentSession
import app.data.Snapshot
import app.sheet.CloseWithResult
import app.sheet.OpenCustomTab
import app.sheet.OpenUrl
import app.sheet.SheetResult
import app.slider.SliderState
import app.state.OngoingInteractions
import app.store.ReadClosed
import app.store.ReadEmpty
import app.store.ReadFailure
import app.store.ReadResult
import app.store.ReadTracker
import app.store.ReadValue
import app.warmer.WarmerResult
import com.google.android.gms.common.api.internal.TabIntentBuilder
import com.stripe.android.challenge.PassiveChallengeActivity
import com.stripe.android.challenge.warmer.activity.PassiveChallengeWarmerActivity
import com.stripe.android.financialconnections.lite.FinancialConnectionsSheetLiteActivity
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity
import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity
import com.stripe.android.view.CardMultilineWidget
import com.stripe.android.view.PaymentAuthWebViewActivity

/** Routes each emitted value to the handler selected by [id], acting on [target]. */
class ActionCollector(
    target: Any,
    id: Int,
) : Emitter<Any?> {

    /**
     * Cast to a different type in each branch of emit, so a target that doesn't fit the branch for
     * id fails with ClassCastException only when a value arrives, not at construction.
     */
    val target: Any = target
    /**
     * Fixed for the collector's life: 0 to 13 select a specific branch, and every other value,
     * negatives included, falls to the read-tracker branch.
     */
    val id: Int = id

    /**
     * Only branch 13 can suspend, by emitting into the target emitter; every other branch
     * completes without suspending.
     */
    override suspend fun emit(value: Any?) {
        when (id) {
            0 -> {
                val output = target as ActivityLaunch
                // Below API 34 nothing happens, and the emitted value is never read in this
                // branch.
                if (Build.VERSION.SDK_INT >= 34) {
                    Api34Views.update(output.owner(), output.subject as View)
                }
            }

            1 -> {
                val value = value as SheetResult
                val output = target as FinancialConnectionsSheetLiteActivity
                when (value) {
                    is OpenUrl -> output.webView.loadUrl(value.url)

                    is CloseWithResult -> {
                        // The sheet result goes out as RESULT_OK under the contract's extra key,
                        // and the activity then finishes so the caller receives it.
                        val intent = Intent()
                        output.setResult(
                            Activity.RESULT_OK,
                            intent.putExtras(
                                BundleFactory.fromPairs(
                                    arrayOf<Pair<String, Any?>>(
                                        Pair(
                                            "com.stripe.android.financialconnections.ConnectionsSheetContract.extra_result",
                                            value.result,
                                        )
                                    )
                                )
                            )
                        )
                        output.finish()
                    }

                    is OpenCustomTab -> {
                        val builder = TabIntentBuilder()
                        val builderIntent = builder.intent as Intent
                        // The title-visibility extra is written into the builder's intent before
                        // configure runs, and the star-button extra is written after it.
                        builderIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1)
                        builder.configure()
                        builderIntent.putExtra("org.chromium.chrome.browser.customtabs.EXTRA_DISABLE_STAR_BUTTON", true)
                        val launch = builder.build()
                        val uri = Uri.parse(value.url)
                        val launchIntent = launch.subject as Intent
                        // The URL is set on the built intent rather than the builder's, and the
                        // launch options are passed along with startActivity.
                        launchIntent.data = uri
                        output.startActivity(launchIntent, launch.options)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            2 -> {
                val value = value as InteractionEvent
                val output = target as OngoingInteractions
                // Opening events (Shown, Attached, Registered) are added as whole events, while
                // closing events (Hidden, Detached, Unregistered, Cleared) remove by their origin.
                when (value) {
                    is Shown -> output.add(value)
                    is Hidden -> output.remove(value.origin)
                    is Attached -> output.add(value)
                    is Detached -> output.remove(value.origin)
                    is Registered -> output.add(value)
                    is Unregistered -> output.remove(value.origin)
                    is Cleared -> output.remove(value.origin)
                }
            }

            3 -> {
                // A null result is dropped without touching the target, so the cast only happens
                // once a real result arrives; branches 5 and 6 follow the same rule.
                val result = value as LauncherResult?
                if (result != null) {
                    val output = target as PaymentLauncherConfirmationActivity
                    output.onResult(result)
                }
            }

            4 -> {
                val value = value as Snapshot
                val output = target as PaymentSession
                // The snapshot is stored before load runs, so the session already holds it when
                // load is called with the snapshot's amount and the GENERAL category.
                output.snapshot = value
                PaymentSession.load(output, value.money.amount, Category.GENERAL)
            }

            5 -> {
                val result = value as GooglePayResult?
                if (result != null) {
                    val output = target as GooglePayLauncherActivity
                    output.onResult(result)
                }
            }

            6 -> {
                val result = value as PaymentMethodResult?
                if (result != null) {
                    val output = target as GooglePayPaymentMethodLauncherActivity
                    output.onResult(result)
                }
            }

            7 -> {
                val value = value as CaptchaResult
                val output = target as PassiveChallengeActivity
                val bundle = BundleFactory.fromPairs(
                    arrayOf<Pair<String, Any?>>(
                        Pair("com.stripe.android.challenge.PassiveChallengeActivityContract.extra_result", value)
                    )
                )
                // The captcha result is returned under the contract's extra key with result code
                // 4638, and the activity finishes right away.
                output.setResult(4638, Intent().putExtras(bundle))
                output.finish()
            }

            8 -> {
                val booleanValue = value as Boolean
                val output = target as CardMultilineWidget
                // The flag is passed straight through, so false clears eligibility just as true
                // sets it.
                output.cardBrandView.setCbcEligible(booleanValue)
            }

            9 -> {
                val finished = value as Boolean
                // Only true hides the progress bar; false leaves it as it was, so nothing here
                // shows it again.
                if (finished) {
                    val output = target as PaymentAuthWebViewActivity
                    output.viewBinding.progressBar.visibility = View.GONE
                }
            }

            10 -> {
                val value = value as WarmerResult
                val output = target as PassiveChallengeWarmerActivity
                val bundle = BundleFactory.fromPairs(
                    arrayOf<Pair<String, Any?>>(
                        Pair("com.stripe.android.challenge.warmer.activity.PassiveChallengeWarmerContract.extra_result", value)
                    )
                )
                // Same shape as branch 7, but with the warmer contract's extra key and result code
                // 4639.
                output.setResult(4639, Intent().putExtras(bundle))
                output.finish()
            }

            11 -> {
                // Any Number is accepted and narrowed: an Int 3 becomes 3.0f and a Double 0.75
                // becomes 0.75f. A non-Number value throws ClassCastException.
                val floatValue = (value as Number).toFloat()
                val output = target as SliderState
                output.delegate.update(floatValue)
            }

            12 -> {
                val value = value as BankResult
                val output = target as CollectBankAccountActivity
                when (value) {
                    is ConnectionsResult -> {
                        // A ConnectionsResult keeps the activity open and hands the secret, key
                        // and account to the connections launcher, together with the launch
                        // context.
                        output.financialConnectionsLauncher.present(
                            ConnectionsParams(value.secret, value.key, value.account),
                            value.launchContext,
                        )
                    }

                    is AccountResult -> {
                        val intent = Intent()
                        // The raw outcome is wrapped in BankAccountResult and returned as
                        // RESULT_OK, and the activity then finishes.
                        val result = BankAccountResult(value.outcome)
                        output.setResult(
                            Activity.RESULT_OK,
                            intent.putExtras(
                                BundleFactory.fromPairs(
                                    arrayOf<Pair<String, Any?>>(
                                        Pair(
                                            "com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract.extra_result",
                                            result,
                                        )
                                    )
                                )
                            )
                        )
                        output.finish()
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            13 -> {
                // The cast accepts null, but null matches none of the is-branches below and
                // reaches the else, which throws NoWhenBranchMatchedException.
                val result = value as ReadResult<*>?
                @Suppress("UNCHECKED_CAST")
                val output = target as Emitter<Any?>
                // ReadClosed rethrows its own cause, and ReadValue forwards the unwrapped value
                // downstream. ReadFailure and ReadEmpty are treated as states that must never
                // reach this point.
                when (result) {
                    is ReadClosed -> throw result.cause
                    is ReadValue -> output.emit(result.value)
                    is ReadFailure, is ReadEmpty -> throw IllegalStateException(
                        "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            else -> {
                // Every id outside 0 to 13 lands here, and the emitted value is ignored; only the
                // tracker's current state matters.
                val output = target as ReadTracker<*>
                // A refresh is skipped while the current state is a ReadFailure, so a failed state
                // is left in place.
                if (output.stateHolder.current() !is ReadFailure) {
                    ReadTracker.refresh(output, true)
                }
            }
        }
    }
}
