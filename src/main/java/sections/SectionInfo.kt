package sections

/** What a list section's header shows; each kind of sectioned list has its own. */
interface SectionInfo
