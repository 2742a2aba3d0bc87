package sections

import binding.BindableModel

/** A section header of a list; its type (an enum) picks the title. */
class SectionItem(@JvmField val type: Enum<*>) : BindableModel
