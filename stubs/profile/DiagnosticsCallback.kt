// Stand-in for androidx ProfileInstaller's DiagnosticsCallback: told of a compressed profile and of
// each install result code, with the stage's data (a Throwable for the failures).
package profile

interface DiagnosticsCallback {
    fun logCompressedProfile()

    fun onResultCode(resultCode: Int, stage: Any?)
}
