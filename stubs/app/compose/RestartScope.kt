// Stand-in for Compose's restart scope (minified as app.compose.RestartScope): the block that runs a
// group again when it must recompose.
package app.compose

class RestartScope {
    @JvmField
    var block: Any? = null
}
