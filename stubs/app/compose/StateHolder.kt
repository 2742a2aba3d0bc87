// Stand-in for Compose's State (app.compose.StateHolder): a value whose readers see the latest one.
package app.compose

interface StateHolder {
    val value: Any?
}
