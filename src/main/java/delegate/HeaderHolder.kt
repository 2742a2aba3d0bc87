package delegate

/** Holds a sectioned list's sections, in order; the kind tells which list it serves. */
class HeaderHolder(@JvmField val kind: Int) {
    @JvmField
    val entries = ArrayList<SectionEntry>()

    /** The sections, under the name the list's adapter reads them by. */
    val sections: ArrayList<SectionEntry>
        get() = entries
}
