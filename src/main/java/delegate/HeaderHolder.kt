package delegate

/** Holds a sectioned list's sections, in order; the kind tells which list it serves. */
class HeaderHolder(@JvmField val kind: Int) {
    @JvmField
    val entries = ArrayList<SectionEntry>()
}
