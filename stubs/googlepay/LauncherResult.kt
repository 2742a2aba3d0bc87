// Stand-in for the Google Pay launcher's result: how a launch ended (FailureResult for a failure).
// Nothing is paid here, so a launch that did not fail ends canceled.
package googlepay

open class LauncherResult {
    /** A launch that ended with nothing paid. */
    object Canceled : LauncherResult()
}
