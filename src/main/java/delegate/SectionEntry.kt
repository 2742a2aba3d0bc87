package delegate

import sections.SectionInfo

/** One section of a sectioned list: its header info and its items. */
class SectionEntry(@JvmField val info: SectionInfo, @JvmField var items: List<*>)
