package app.dispatch4

import api.RequestOptions
import app.payment3.ErrorArgs
import app.payment3.RelayStarter
import hosting.HostInfo
import model.IntentModel

/**
 * Handles the next actions that no other handler takes: the relay is started with an error
 * naming the unsupported action.
 */
class FallbackNextActionHandler(
    @JvmField val paymentRelayStarterFactory: (HostInfo) -> RelayStarter
) : NextActionHandler<IntentModel>() {
    override suspend fun handleNextAction(
        hostInfo: HostInfo,
        nextAction: IntentModel,
        requestOptions: RequestOptions
    ) {
        paymentRelayStarterFactory(hostInfo).start(
            ErrorArgs(IllegalArgumentException("No handler for the next action of $nextAction"))
        )
    }
}
