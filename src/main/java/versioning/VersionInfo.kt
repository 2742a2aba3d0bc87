package versioning

/**
 * The version of a piece of content; a new version means it changed.
 */
class VersionInfo(@JvmField val version: Int)
