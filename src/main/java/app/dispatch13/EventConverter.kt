package app.dispatch13

/** Converts an event as it arrives into the value its receivers want. */
interface EventConverter {
    fun convert(event: Any?): Any?
}
