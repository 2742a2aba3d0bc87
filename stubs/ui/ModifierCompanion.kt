// Stand-in for Compose's Modifier.Companion: the empty modifier.
package ui

object ModifierCompanion {
    @JvmStatic
    val empty: UiModifier
        get() = androidx.compose.ui.Modifier
}
