// Stand-in for Compose's SemanticsPropertyReceiver (minified as app.properties.PropertyReceiver):
// where a node sets its semantics properties.
package app.properties

interface PropertyReceiver {
    operator fun set(key: String, value: Any?)
}
