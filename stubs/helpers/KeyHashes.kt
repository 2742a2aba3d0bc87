// Stand-in for Compose's key-hash update of a layout node under the name helpers.KeyHashes: the
// composer helpers' applyKeyHash.
package helpers

import app.compose.Composer

object KeyHashes {
    @JvmStatic
    fun apply(hash: Int, composer: Composer, value: Int, setter: Any?) {
        ComposeHelpers.applyKeyHash(hash, composer, value, setter)
    }
}
