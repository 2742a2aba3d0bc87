// Stand-in for Compose's key-hash update of a layout node (minified as helpers.ComposeHelpers): the
// hash is remembered and set on the node through its setter.
package helpers

import app.compose.Composer

object ComposeHelpers {
    @JvmStatic
    fun applyKeyHash(hash: Int, composer: Composer, value: Int, setter: Any?) {
        composer.updateRememberedValue(hash)
        @Suppress("UNCHECKED_CAST")
        (setter as Function2<Any?, Any?, Any?>).invoke(composer.currentNode, value)
    }
}
