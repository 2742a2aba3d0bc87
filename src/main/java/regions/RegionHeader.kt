package regions

import adapter.HeaderModel

/**
 * The header of a group of regions: the letter (code) they start with.
 */
class RegionHeader(@JvmField val code: Char) : HeaderModel
