// Stand-in for Compose's Modifier as the icon composables name it (modifiers.ModifierChain).
package modifiers

typealias ModifierChain = androidx.compose.ui.Modifier
