package app.drag

/** How far a drag goes (in sp-like units, converted with the density) before it starts and ends. */
object DragThresholds {
    @JvmField
    val start: Long = units.TextUnits.sp(8f)

    @JvmField
    val end: Long = units.TextUnits.sp(56f)
}
