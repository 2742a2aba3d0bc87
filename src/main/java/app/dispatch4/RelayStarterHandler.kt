/*
 * Turns an intent model into relay arguments that carry the account from the request options, and
 * starts a relay built for the given host. It runs as the handling step after performNextAction
 * has waited for the resumed lifecycle.
 */
package app.dispatch4

import api.RequestOptions

import app.payment3.PaymentIntentArgs
import app.payment3.RelayArgs
import app.payment3.RelayStarter
import app.payment3.SetupIntentArgs

import hosting.HostInfo

import model.IntentModel
import model.PaymentIntentModel
import model.SetupIntentModel

/** Starts the relay by handling next actions on a host. */
class RelayStarterHandler(
    @JvmField val paymentRelayStarterFactory: (HostInfo) -> RelayStarter
) : NextActionHandler<IntentModel>() {
    override suspend fun handleNextAction(
        hostInfo: HostInfo,
        stripeIntent: IntentModel,
        requestOptions: RequestOptions
    ) {
        val stripeAccount = requestOptions.stripeAccount
        val args: RelayArgs = when (stripeIntent) {
            is PaymentIntentModel -> PaymentIntentArgs(stripeIntent, stripeAccount)

            is SetupIntentModel -> SetupIntentArgs(stripeIntent, stripeAccount)
        }
        // A new starter is made from hostInfo on every call before args are started.
        paymentRelayStarterFactory(hostInfo).start(args)
    }
}
