// Stand-in for Compose's Modifier, under the name some callers use: the one Modifier stand-in.
package ui

typealias UiModifier = androidx.compose.ui.Modifier
