// Stand-in for ProfileInstaller's diagnostics callback under its renamed package: told when the
// profile asset is compressed and of each result code.
package app.scroll

import java.io.Serializable

interface AssetCallback {
    fun onCompressed()

    fun onResultReceived(code: Int, data: Serializable?)
}
