// Stand-in for Compose's Modifier.Companion: the empty modifier.
package ui

object ModifierCompanion : UiModifier {
    @JvmStatic
    val empty: UiModifier
        get() = this
}
