package app.dispatch4

import api.RequestOptions

import hosting.HostInfo

import resume.awaitResumed

import app.callback.ResultCallback
import results.ResultCaller

/*
* An object that can perform a next action on an actionable value.
*/
abstract class NextActionHandler<Actionable> {
    /*
    * Receives the result caller and callback of the host; does nothing by default.
    */
    open fun registerResultCallers(
        activityResultCaller: ResultCaller,
        activityResultCallback: ResultCallback
    ) {
        // empty
    }

    /**
     * Does nothing unless a subclass overrides it.
     */
    open fun onReset() {
        // empty
    }

    /*    Waits until the host's lifecycle is resumed, then handles the next action.
    *
    * @param hostInfo The host from which next actions are performed.
    * @param nextAction The value for which an action should be performed.
    * @param requestOptions Options passed on to the handler.
    */
    suspend fun performNextAction(
        hostInfo: HostInfo,
        nextAction: Actionable,
        requestOptions: RequestOptions
    ) {
        // handleNextAction runs only after awaitResumed returns for the host's lifecycle.
        awaitResumed(hostInfo.lifecycle)

        // Subclasses implement handleNextAction; calling performNextAction keeps the wait for the
        // resumed lifecycle.
        handleNextAction(hostInfo, nextAction, requestOptions)
    }

    /*
    * Handle the next action.
    */
    abstract suspend fun handleNextAction(
        hostInfo: HostInfo,
        nextAction: Actionable,
        requestOptions: RequestOptions
    )
}
