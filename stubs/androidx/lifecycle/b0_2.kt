// Stand-in for androidx's lifecycle owner as callers name it minified (b0_2; E() is its registry),
// and a() as Lifecycle.State.isAtLeast.
package androidx.lifecycle

interface b0_2 {
    fun E(): LifecycleRegistry
}

fun Lifecycle.State.a(state: Lifecycle.State): Boolean = isAtLeast(state)
