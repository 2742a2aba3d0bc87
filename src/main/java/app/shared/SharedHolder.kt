package app.shared

/** Holds one shared value (a repository) for the interactors that hand it around; the kind tells which one it is. */
class SharedHolder(@JvmField val value: Any, @JvmField val kind: Int)
