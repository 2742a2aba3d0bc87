package app.map.labels

/** A text drawn beside a map marker (a stop's number). */
class TextLabel(@JvmField val text: String) {
    override fun toString(): String = text
}
