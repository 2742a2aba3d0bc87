// Stand-in for Compose's Modifier: what is applied to a composable's layout.
package ui

interface UiModifier
