package app.anim

import kotlinx.coroutines.delay

/** Animates one float [value] to a target, in steps of a frame (16 ms). */
class Animator(@JvmField var value: Float) {
    suspend fun animateTo(target: Float, spec: AnimationSpec) {
        val start = value
        val steps = (spec.durationMillis / 16L).coerceAtLeast(1L)
        for (i in 1..steps) {
            delay(16L)
            value = start + (target - start) * i / steps
        }
        value = target
    }
}
