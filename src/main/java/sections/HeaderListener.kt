package sections

/** Told of what happens on a sectioned list's headers. */
interface HeaderListener
