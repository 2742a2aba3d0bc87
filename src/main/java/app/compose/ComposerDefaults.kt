package app.compose

/** The composer's marks: [EMPTY] is what a slot holds before anything was remembered in it. */
object ComposerDefaults {
    @JvmField
    val EMPTY: EmptyMarker = EmptyMarker()
}
