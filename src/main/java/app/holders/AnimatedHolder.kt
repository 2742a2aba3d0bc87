package app.holders

/** Holds the animator of a view that animates. */
class AnimatedHolder(@JvmField val animator: Any?)
