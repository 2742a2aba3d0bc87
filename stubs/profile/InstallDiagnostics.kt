// Stand-in for androidx ProfileInstaller's diagnostics callback: told the result of an install and
// when the profile is compressed.
package profile

interface InstallDiagnostics {
    fun logResult(code: Int, data: Any?)

    fun logCompressedProfile()
}
