package app.anim

/** How an animation runs: its length in milliseconds. */
class AnimationSpec(@JvmField val durationMillis: Long)
