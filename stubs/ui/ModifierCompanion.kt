// Stand-in for Compose's Modifier.Companion: the empty modifier.
package ui

object ModifierCompanion {
    @JvmStatic
    val empty: androidx.compose.ui.Modifier
        get() = androidx.compose.ui.Modifier
}
