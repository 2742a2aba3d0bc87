// Stand-in for Compose's State (here app.compose.ReadableState): a value whose readers see the latest one.
package app.compose

interface ReadableState {
    val value: Any?
}
