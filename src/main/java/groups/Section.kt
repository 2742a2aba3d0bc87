package groups

/** A section of a grouped list: its header item and the items under it. */
typealias Section = delegate.SectionEntry
