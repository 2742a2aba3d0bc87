package groups

/** A section of a grouped list is one of its groups: a header item and the items under it. */
typealias Section = Group
