// Stand-in for androidx's lifecycle owner as callers name it minified (b0_2; E() is its registry),
// with Lifecycle.State under its minified name s_2 (a() is isAtLeast).
package androidx.lifecycle

interface b0_2 {
    fun E(): LifecycleRegistry
}

typealias s_2 = Lifecycle.State

fun Lifecycle.State.a(state: Lifecycle.State): Boolean = isAtLeast(state)
