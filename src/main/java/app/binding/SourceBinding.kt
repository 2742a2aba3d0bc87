package app.binding

/** Binds a state holder to the source it reads from; the kind tells which source it is (1 profile updates, 2 account). */
class SourceBinding(@JvmField val source: Any, @JvmField val kind: Int)
