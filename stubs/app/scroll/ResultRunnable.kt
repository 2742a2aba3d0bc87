// Stand-in for ProfileInstaller's result report under its renamed package: hands the result code
// and its data to the installer's diagnostics callback.
package app.scroll

import java.io.Serializable

@Suppress("UNUSED_PARAMETER")
class ResultRunnable(
    private val installer: NestedFlingController,
    private val code: Int,
    private val kind: Int,
    private val data: Serializable?,
) : Runnable {
    override fun run() {
        (installer.dispatcher as AssetCallback).onResultReceived(code, data)
    }
}
