// Stand-in for Compose's window insets values holder (minified as layout.InsetsProvider): the insets
// values of each insets type, by its ruler set.
package layout

class InsetsProvider {
    @JvmField
    val valuesByType: MutableMap<Any?, InsetsEntry> = LinkedHashMap()
}
