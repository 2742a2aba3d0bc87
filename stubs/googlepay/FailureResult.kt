// Stand-in for the Google Pay launcher's failed result: the error code and the failure.
package googlepay

class FailureResult(@JvmField val errorCode: Int, @JvmField val error: Throwable) : LauncherResult()
