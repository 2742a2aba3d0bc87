// Stand-in for Compose's Composer companion (its Empty mark) under the name app.compose.ComposerDefaults.
package app.compose

/** The composer's marks: [EMPTY] is what a slot holds before anything was remembered in it. */
object ComposerDefaults {
    @JvmField
    val EMPTY: EmptyMarker = EmptyMarker()
}
