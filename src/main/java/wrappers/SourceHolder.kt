package wrappers

/** Holds a source (a relay or stream) for whoever reads it later. */
class SourceHolder(@JvmField val value: Any?)
